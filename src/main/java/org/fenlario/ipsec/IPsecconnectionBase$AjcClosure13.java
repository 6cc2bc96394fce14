/*
 * Around closure for the state-change message handler. Captured state holds the connection base,
 * the message and the join point at indexes 0 to 2, and run passes them to handle_aroundBody12.
 */
package org.fenlario.ipsec;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IPsecconnectionBase$AjcClosure13 extends AroundClosure {
	public IPsecconnectionBase$AjcClosure13(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		IPsecconnectionBase.handle_aroundBody12((IPsecconnectionBase)state[0], (APIChangeIPSecConnectionStateMsg)state[1], (JoinPoint)state[2]);
		return null;
	}
}
