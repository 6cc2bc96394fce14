/*
 * Around closure for the deletion message. run casts captured state, ordered as connection base,
 * deletion message, Completion and join point, and calls doDeletionIPsecConnection_aroundBody32,
 * then returns null.
 */
package org.fenlario.ipsec;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.core.Completion;

public class IPsecconnectionBase$AjcClosure33 extends AroundClosure {
	public IPsecconnectionBase$AjcClosure33(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		IPsecconnectionBase.doDeletionIPsecConnection_aroundBody32((IPsecconnectionBase)state[0], (IPsecConnectionDeletionMsg)state[1], (Completion)state[2], (JoinPoint)state[3]);
		return null;
	}
}
