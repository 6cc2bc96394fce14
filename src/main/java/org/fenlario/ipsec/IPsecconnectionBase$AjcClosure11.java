/*
 * Around closure for changing a connection's state. run expects captured state as connection base,
 * state-change message, Completion and join point, casts each in that order, and calls
 * doChangeIPSecConnectionState_aroundBody10.
 */
package org.fenlario.ipsec;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.core.Completion;

public class IPsecconnectionBase$AjcClosure11 extends AroundClosure {
	public IPsecconnectionBase$AjcClosure11(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		IPsecconnectionBase.doChangeIPSecConnectionState_aroundBody10((IPsecconnectionBase)state[0], (APIChangeIPSecConnectionStateMsg)state[1], (Completion)state[2], (JoinPoint)state[3]);
		return null;
	}
}
