/*
 * Around closure for the deletion message handler. Captured state holds the connection base, the
 * message and the join point at indexes 0 to 2, and run forwards them to handle_aroundBody34.
 */
package org.fenlario.ipsec;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IPsecconnectionBase$AjcClosure35 extends AroundClosure {
	public IPsecconnectionBase$AjcClosure35(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		IPsecconnectionBase.handle_aroundBody34((IPsecconnectionBase)state[0], (IPsecConnectionDeletionMsg)state[1], (JoinPoint)state[2]);
		return null;
	}
}
