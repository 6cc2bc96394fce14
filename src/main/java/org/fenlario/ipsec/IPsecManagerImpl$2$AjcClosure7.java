package org.fenlario.ipsec;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

/**
 * This is the closure the async-backup aspect runs to pass failure of IPsecManagerImpl$2 on to its
 * single-call stage, with the completion from the arguments and the error from its state.
 */
public class IPsecManagerImpl$2$AjcClosure7 extends AroundClosure {
    public IPsecManagerImpl$2$AjcClosure7(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        IPsecManagerImpl$2.fail_aroundBody6((IPsecManagerImpl$2) args[0], (ErrorCode) state[1]);
        return null;
    }
}
