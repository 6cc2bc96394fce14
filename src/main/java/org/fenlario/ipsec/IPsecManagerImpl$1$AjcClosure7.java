/*
 * This is the closure the async-backup aspect runs to pass failure handling of IPsecManagerImpl$1
 * on to its single-call stage. It takes the completion from the run arguments and the error code
 * from its captured state.
 */
package org.fenlario.ipsec;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class IPsecManagerImpl$1$AjcClosure7 extends AroundClosure {
    public IPsecManagerImpl$1$AjcClosure7(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        IPsecManagerImpl$1.fail_aroundBody6((IPsecManagerImpl$1) args[0], (ErrorCode) state[1]);
        return null;
    }
}
