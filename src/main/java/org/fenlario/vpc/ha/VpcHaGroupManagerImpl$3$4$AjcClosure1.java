/*
 * Closure that the error handler's async-backup around advice runs. It takes the handler from the
 * run arguments, and the error code and flow data from state[1] and state[2], then returns null.
 */
package org.fenlario.vpc.ha;

import java.util.Map;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public
 class VpcHaGroupManagerImpl$3$4$AjcClosure1 extends AroundClosure {
    public VpcHaGroupManagerImpl$3$4$AjcClosure1(Object[] args) {
        super(args);
    }
    public Object run(Object[] args) {
        Object[] state = super.state;
        VpcHaGroupManagerImpl$3$4.handle_aroundBody0(
            (VpcHaGroupManagerImpl$3$4) args[0],
            (ErrorCode) state[1],
            (Map ) state[2]);
        return null;
    }
}
