package org.fenlario.vpc.ha;

import org.aspectj.runtime.internal.AroundClosure;

public class VpcHaGroupManagerImpl$3$2$1$AjcClosure1 extends AroundClosure {
    public VpcHaGroupManagerImpl$3$2$1$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        // Runs the success body, which makes the nested access$4 call.
        VpcHaGroupManagerImpl$3$2$1.success_aroundBody0((VpcHaGroupManagerImpl$3$2$1) args[0]);
        return null;
    }
}
