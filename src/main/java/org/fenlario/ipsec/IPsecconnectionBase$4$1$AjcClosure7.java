/*
 * Closure given to the async-backup advice in fail; it calls failOnce with the completion from the
 * run arguments and the error code kept at state[1].
 */
package org.fenlario.ipsec;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class IPsecconnectionBase$4$1$AjcClosure7 extends AroundClosure {
    public IPsecconnectionBase$4$1$AjcClosure7(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        IPsecconnectionBase$4$1.failOnce((IPsecconnectionBase$4$1) args[0], (ErrorCode) state[1]);
        return null;
    }
}
