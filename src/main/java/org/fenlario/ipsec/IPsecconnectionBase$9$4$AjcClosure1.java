/*
 * Around closure for the IPsec done handler. When the advice proceeds, run takes the handler from
 * its first argument and the data map from captured state index 1, then calls handle_aroundBody0.
 */
package org.fenlario.ipsec;

import java.util.Map;

import org.aspectj.runtime.internal.AroundClosure;

public class IPsecconnectionBase$9$4$AjcClosure1 extends AroundClosure {
	public IPsecconnectionBase$9$4$AjcClosure1(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		IPsecconnectionBase$9$4.handle_aroundBody0((IPsecconnectionBase$9$4)args[0], (Map)state[1]);
		return null;
	}
}
