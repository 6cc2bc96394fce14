/*
 * Innermost closure for a success callback that takes no value. It casts the first run argument to
 * its owner, calls success_aroundBody0 and returns null.
 */
package org.fenlario.vpc.ha;

import org.aspectj.runtime.internal.AroundClosure;

public
 class VpcHaGroupManagerImpl$5$1$1$AjcClosure1 extends AroundClosure {
    public VpcHaGroupManagerImpl$5$1$1$AjcClosure1(Object[] args) {
        super(args);
    }
    public Object run(Object[] args) {
        VpcHaGroupManagerImpl$5$1$1.success_aroundBody0(
            (VpcHaGroupManagerImpl$5$1$1) args[0]);
        return null;
    }
}
