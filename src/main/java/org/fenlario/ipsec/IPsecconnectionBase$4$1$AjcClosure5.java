/*
 * Closure given to the single-call advice in failOnce; it calls doFail with the completion from
 * the run arguments and the error code kept at state[1].
 */
package org.fenlario.ipsec;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class IPsecconnectionBase$4$1$AjcClosure5 extends AroundClosure {
    public IPsecconnectionBase$4$1$AjcClosure5(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        IPsecconnectionBase$4$1.doFail((IPsecconnectionBase$4$1) args[0], (ErrorCode) state[1]);
        return null;
    }
}
