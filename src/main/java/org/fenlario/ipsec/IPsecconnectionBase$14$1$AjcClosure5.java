/*
 * Around-advice closure whose run calls fail_aroundBody4, the innermost fail body, with the
 * completion from args[0] and the ErrorCode held at state[1], returning null.
 */
package org.fenlario.ipsec;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class IPsecconnectionBase$14$1$AjcClosure5 extends AroundClosure {
    public IPsecconnectionBase$14$1$AjcClosure5(Object[] state){
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        IPsecconnectionBase$14$1.fail_aroundBody4((IPsecconnectionBase$14$1) args[0],(ErrorCode)state[1]);
        return null;
    }
}
