/*
 * Around closure for syncing a connection. Captured state must hold, in this order, the connection
 * base, backend action, sync message, Completion and join point, or the casts fail. run forwards
 * them to doSyncIPsecConnection_aroundBody14.
 */
package org.fenlario.ipsec;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.core.Completion;

public class IPsecconnectionBase$AjcClosure15 extends AroundClosure {
	public IPsecconnectionBase$AjcClosure15(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		IPsecconnectionBase.doSyncIPsecConnection_aroundBody14((IPsecconnectionBase)state[0], (IPsecConstants.IPsecBackendAction)state[1], (IPsecConnectionSyncMsg)state[2], (Completion)state[3], (JoinPoint)state[4]);
		return null;
	}
}
