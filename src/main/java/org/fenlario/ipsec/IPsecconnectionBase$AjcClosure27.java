/*
 * Around closure for the add-remote-CIDRs message handler. Captured state holds the connection
 * base, the message and the join point at indexes 0 to 2, and run forwards them to
 * handle_aroundBody26.
 */
package org.fenlario.ipsec;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IPsecconnectionBase$AjcClosure27 extends AroundClosure {
	public IPsecconnectionBase$AjcClosure27(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		IPsecconnectionBase.handle_aroundBody26((IPsecconnectionBase)state[0], (APIAddRemoteCidrsToIPsecConnectionMsg)state[1], (JoinPoint)state[2]);
		return null;
	}
}
