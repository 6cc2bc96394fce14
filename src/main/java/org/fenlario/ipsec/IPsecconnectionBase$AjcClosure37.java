/*
 * Around closure for the sync message handler. Captured state holds the connection base, the sync
 * message and the join point at indexes 0 to 2, and run forwards them to handle_aroundBody36.
 */
package org.fenlario.ipsec;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IPsecconnectionBase$AjcClosure37 extends AroundClosure {
	public IPsecconnectionBase$AjcClosure37(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		IPsecconnectionBase.handle_aroundBody36((IPsecconnectionBase)state[0], (IPsecConnectionSyncMsg)state[1], (JoinPoint)state[2]);
		return null;
	}
}
