/*
 * Closure for the failure callback. It takes the owner from the run arguments and the error code
 * from state[1], then calls fail_aroundBody4.
 */
package org.fenlario.vpc.ha;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public
 class VpcHaGroupManagerImpl$5$1$1$AjcClosure5 extends AroundClosure {
    public VpcHaGroupManagerImpl$5$1$1$AjcClosure5(Object[] args) {
        super(args);
    }
    public Object run(Object[] args) {
        Object[] state = super.state;
        VpcHaGroupManagerImpl$5$1$1.fail_aroundBody4(
            (VpcHaGroupManagerImpl$5$1$1) args[0],
            (ErrorCode) state[1]);
        return null;
    }
}
