/*
 * Around closure that takes the connection base, state-change message, Completion and join point
 * from captured state in that order and calls access$3_aroundBody40, then returns null.
 */
package org.fenlario.ipsec;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.core.Completion;

public class IPsecconnectionBase$AjcClosure41 extends AroundClosure {
	public IPsecconnectionBase$AjcClosure41(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		IPsecconnectionBase.access$3_aroundBody40((IPsecconnectionBase)state[0], (APIChangeIPSecConnectionStateMsg)state[1], (Completion)state[2], (JoinPoint)state[3]);
		return null;
	}
}
