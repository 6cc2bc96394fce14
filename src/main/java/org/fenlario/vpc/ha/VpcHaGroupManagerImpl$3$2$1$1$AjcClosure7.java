package org.fenlario.vpc.ha;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

/**
 * Failure closure for the async-backup advice; proceeding reaches the single-call layer, taking
 * the error code from construction-time state slot 1.
 */
public class VpcHaGroupManagerImpl$3$2$1$1$AjcClosure7 extends AroundClosure {
    public VpcHaGroupManagerImpl$3$2$1$1$AjcClosure7(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        VpcHaGroupManagerImpl$3$2$1$1.fail_aroundBody6((VpcHaGroupManagerImpl$3$2$1$1) args[0], (ErrorCode) state[1]);
        return null;
    }
}
