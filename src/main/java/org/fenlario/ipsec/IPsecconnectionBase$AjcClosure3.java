/*
 * Around closure for the delete message handler. Captured state holds the connection base, the
 * delete message and the join point at indexes 0 to 2, and run forwards them to
 * handle_aroundBody2.
 */
package org.fenlario.ipsec;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IPsecconnectionBase$AjcClosure3 extends AroundClosure {
	public IPsecconnectionBase$AjcClosure3(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		IPsecconnectionBase.handle_aroundBody2((IPsecconnectionBase)state[0], (APIDeleteIPsecConnectionMsg)state[1], (JoinPoint)state[2]);
		return null;
	}
}
