/*
 * AspectJ around closure whose run proceeds into done_aroundBody2, which wraps the body in
 * single-call advice.
 */
package org.fenlario.vpc.ha;

import org.aspectj.runtime.internal.AroundClosure;

public class VpcHaGroupManagerImpl$8$1$AjcClosure3 extends AroundClosure {

    public VpcHaGroupManagerImpl$8$1$AjcClosure3(Object [] args) {
        super(args);
    }

    public Object run(Object[] args) {
        // The completion is taken from args[0]; the body is void, so run returns null.
        VpcHaGroupManagerImpl$8$1.done_aroundBody2((VpcHaGroupManagerImpl$8$1) args[0]);
        return null;
    }
}
