/*
 * Innermost closure for the create completion's failure, run by the single-call advice. It passes
 * the completion and the error code in state[1] to fail_aroundBody4, which publishes the failure.
 */
package org.fenlario.vpc.ha;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public
 class VpcHaGroupManagerImpl$4$AjcClosure5 extends AroundClosure {
    public VpcHaGroupManagerImpl$4$AjcClosure5(Object[] args) {
        super(args);
    }
    public Object run(Object[] args) {
        Object[] state = super.state;
        VpcHaGroupManagerImpl$4.fail_aroundBody4(
            (VpcHaGroupManagerImpl$4) args[0],
            (ErrorCode) state[1]);
        return null;
    }
}
