/*
 * Around closure that takes the connection base, backend action, sync message, Completion and join
 * point from captured state in that order and calls access$2_aroundBody38. Because that body
 * returns nothing, run returns null.
 */
package org.fenlario.ipsec;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.core.Completion;

public class IPsecconnectionBase$AjcClosure39 extends AroundClosure {
	public IPsecconnectionBase$AjcClosure39(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		IPsecconnectionBase.access$2_aroundBody38((IPsecconnectionBase)state[0], (IPsecConstants.IPsecBackendAction)state[1], (IPsecConnectionSyncMsg)state[2], (Completion)state[3], (JoinPoint)state[4]);
		return null;
	}
}
