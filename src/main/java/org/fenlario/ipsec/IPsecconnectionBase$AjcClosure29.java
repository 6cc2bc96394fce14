/*
 * Around closure for removing remote CIDRs. run casts captured state, ordered as connection base,
 * remove message, Completion and join point, and calls
 * doDetachRemoteCIDRFromIPsecConnection_aroundBody28. Because that body returns nothing, run
 * returns null.
 */
package org.fenlario.ipsec;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.core.Completion;

public class IPsecconnectionBase$AjcClosure29 extends AroundClosure {
	public IPsecconnectionBase$AjcClosure29(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		IPsecconnectionBase.doDetachRemoteCIDRFromIPsecConnection_aroundBody28((IPsecconnectionBase)state[0], (APIRemoveRemoteCidrsFromIPsecConnectionMsg)state[1], (Completion)state[2], (JoinPoint)state[3]);
		return null;
	}
}
