/*
 * Around closure for the attach-L3-networks message handler. Captured state holds the connection
 * base, the message and the join point at indexes 0 to 2, and run forwards them to
 * handle_aroundBody18.
 */
package org.fenlario.ipsec;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IPsecconnectionBase$AjcClosure19 extends AroundClosure {
	public IPsecconnectionBase$AjcClosure19(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		IPsecconnectionBase.handle_aroundBody18((IPsecconnectionBase)state[0], (APIAttachL3NetworksToIPsecConnectionMsg)state[1], (JoinPoint)state[2]);
		return null;
	}
}
