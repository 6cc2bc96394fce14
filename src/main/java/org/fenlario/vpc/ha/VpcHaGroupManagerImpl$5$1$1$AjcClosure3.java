/*
 * Outer closure for the same no-value success callback. It passes only the owner to
 * success_aroundBody2, because that callback carries no argument.
 */
package org.fenlario.vpc.ha;

import org.aspectj.runtime.internal.AroundClosure;

public
 class VpcHaGroupManagerImpl$5$1$1$AjcClosure3 extends AroundClosure {
    public VpcHaGroupManagerImpl$5$1$1$AjcClosure3(Object[] args) {
        super(args);
    }
    public Object run(Object[] args) {
        VpcHaGroupManagerImpl$5$1$1.success_aroundBody2(
            (VpcHaGroupManagerImpl$5$1$1) args[0]);
        return null;
    }
}
