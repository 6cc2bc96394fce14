/*
 * Around closure for detaching L3 networks. run casts captured state, ordered as connection base,
 * detach message, Completion and join point, and calls
 * doDetachL3NetworkFromIPsecConnection_aroundBody20. Because that body returns nothing, run
 * returns null.
 */
package org.fenlario.ipsec;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.core.Completion;

public class IPsecconnectionBase$AjcClosure21 extends AroundClosure {
	public IPsecconnectionBase$AjcClosure21(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		IPsecconnectionBase.doDetachL3NetworkFromIPsecConnection_aroundBody20((IPsecconnectionBase)state[0], (APIDetachL3NetworksFromIPsecConnectionMsg)state[1], (Completion)state[2], (JoinPoint)state[3]);
		return null;
	}
}
