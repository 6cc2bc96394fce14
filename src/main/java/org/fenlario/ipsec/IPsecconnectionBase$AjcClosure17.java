/*
 * Around closure for attaching L3 networks. run casts captured state, ordered as connection base,
 * attach message, Completion and join point, and calls
 * doAttachL3NetworkToIPsecConnection_aroundBody16. Because that body returns nothing, run returns
 * null.
 */
package org.fenlario.ipsec;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.core.Completion;

public class IPsecconnectionBase$AjcClosure17 extends AroundClosure {
	public IPsecconnectionBase$AjcClosure17(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		IPsecconnectionBase.doAttachL3NetworkToIPsecConnection_aroundBody16((IPsecconnectionBase)state[0], (APIAttachL3NetworksToIPsecConnectionMsg)state[1], (Completion)state[2], (JoinPoint)state[3]);
		return null;
	}
}
