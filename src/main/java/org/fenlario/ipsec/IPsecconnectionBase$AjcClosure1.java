/*
 * Around closure for deleting an IPsec connection. run casts captured state in order: connection
 * base, delete message, Completion, join point. It then calls doDeleteIPsecConnection_aroundBody0
 * and returns null.
 */
package org.fenlario.ipsec;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.core.Completion;

public class IPsecconnectionBase$AjcClosure1 extends AroundClosure {
	public IPsecconnectionBase$AjcClosure1(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		IPsecconnectionBase.doDeleteIPsecConnection_aroundBody0((IPsecconnectionBase)state[0], (APIDeleteIPsecConnectionMsg)state[1], (Completion)state[2], (JoinPoint)state[3]);
		return null;
	}
}
