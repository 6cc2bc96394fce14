/*
 * Outer closure for failure, run by the async-backup advice. It passes the completion and the
 * error code in state[1] to fail_aroundBody6, which wraps the body in the single-call advice.
 */
package org.fenlario.vpc.ha;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public
 class VpcHaGroupManagerImpl$4$AjcClosure7 extends AroundClosure {
    public VpcHaGroupManagerImpl$4$AjcClosure7(Object[] args) {
        super(args);
    }
    public Object run(Object[] args) {
        Object[] state = super.state;
        VpcHaGroupManagerImpl$4.fail_aroundBody6(
            (VpcHaGroupManagerImpl$4) args[0],
            (ErrorCode) state[1]);
        return null;
    }
}
