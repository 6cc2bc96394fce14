/*
 * Around closure for the IPsec error handler. run takes the handler from its first argument and
 * the error code and data map from captured state indexes 1 and 2, then calls handle_aroundBody0.
 */
package org.fenlario.ipsec;

import java.util.Map;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class IPsecconnectionBase$9$5$AjcClosure1 extends AroundClosure {
	public IPsecconnectionBase$9$5$AjcClosure1(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		IPsecconnectionBase$9$5.handle_aroundBody0((IPsecconnectionBase$9$5)args[0], (ErrorCode)state[1], (Map)state[2]);
		return null;
	}
}
