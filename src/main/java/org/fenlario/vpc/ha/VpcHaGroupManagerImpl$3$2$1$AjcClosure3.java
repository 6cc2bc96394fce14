package org.fenlario.vpc.ha;

import org.aspectj.runtime.internal.AroundClosure;

public class VpcHaGroupManagerImpl$3$2$1$AjcClosure3 extends AroundClosure {
    public VpcHaGroupManagerImpl$3$2$1$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        // Runs the single-call wrapper, which in turn calls success_aroundBody0.
        VpcHaGroupManagerImpl$3$2$1.success_aroundBody2((VpcHaGroupManagerImpl$3$2$1) args[0]);
        return null;
    }
}
