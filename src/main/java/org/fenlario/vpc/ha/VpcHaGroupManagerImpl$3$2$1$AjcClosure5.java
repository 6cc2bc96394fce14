package org.fenlario.vpc.ha;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class VpcHaGroupManagerImpl$3$2$1$AjcClosure5 extends AroundClosure {
    public VpcHaGroupManagerImpl$3$2$1$AjcClosure5(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The error code is read from state[1], the array built when this closure was created.
        VpcHaGroupManagerImpl$3$2$1.fail_aroundBody4((VpcHaGroupManagerImpl$3$2$1) args[0], (ErrorCode) state[1]);
        return null;
    }
}
