package org.fenlario.vpc.ha;

import org.aspectj.runtime.internal.AroundClosure;

/**
 * Innermost success closure: proceeding from the single-call advice reaches the body that advances
 * the flow trigger.
 */
public class VpcHaGroupManagerImpl$3$2$1$1$AjcClosure1 extends AroundClosure {
    public VpcHaGroupManagerImpl$3$2$1$1$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        VpcHaGroupManagerImpl$3$2$1$1.success_aroundBody0((VpcHaGroupManagerImpl$3$2$1$1) args[0]);
        return null;
    }
}
