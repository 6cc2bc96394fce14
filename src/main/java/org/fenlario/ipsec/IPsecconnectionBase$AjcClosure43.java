/*
 * Around closure that takes the connection base, attach-L3-networks message, Completion and join
 * point from captured state in that order and calls access$5_aroundBody42, then returns null.
 */
package org.fenlario.ipsec;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.core.Completion;

public class IPsecconnectionBase$AjcClosure43 extends AroundClosure {
	public IPsecconnectionBase$AjcClosure43(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		IPsecconnectionBase.access$5_aroundBody42((IPsecconnectionBase)state[0], (APIAttachL3NetworksToIPsecConnectionMsg)state[1], (Completion)state[2], (JoinPoint)state[3]);
		return null;
	}
}
