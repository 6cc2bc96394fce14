package org.fenlario.ipsec;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

/**
 * This is the closure the single-call aspect runs to reach the fail body of IPsecManagerImpl$2$2.
 * It takes the completion from the run arguments and the error code from its state.
 */
public class IPsecManagerImpl$2$2$AjcClosure5 extends AroundClosure {
    public IPsecManagerImpl$2$2$AjcClosure5(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        IPsecManagerImpl$2$2.fail_aroundBody4((IPsecManagerImpl$2$2) args[0], (ErrorCode) state[1]);
        return null;
    }
}
