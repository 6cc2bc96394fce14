/*
 * Around-advice closure whose run calls fail_aroundBody6, the single-call advice layer, with the
 * completion from args[0] and the ErrorCode held at state[1].
 */
package org.fenlario.ipsec;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class IPsecconnectionBase$14$1$AjcClosure7 extends AroundClosure {
    public IPsecconnectionBase$14$1$AjcClosure7(Object[] state){
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        IPsecconnectionBase$14$1.fail_aroundBody6((IPsecconnectionBase$14$1) args[0],(ErrorCode)state[1]);
        return null;
    }
}
