/*
 * Outer closure for success, run by the async-backup around advice. It hands the completion and
 * the inventory in state[1] to success_aroundBody2, which adds the single-call layer.
 */
package org.fenlario.vpc.ha;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.vpc.ha.VpcHaGroupInventory;

public
 class VpcHaGroupManagerImpl$4$AjcClosure3 extends AroundClosure {
    public VpcHaGroupManagerImpl$4$AjcClosure3(Object[] args) {
        super(args);
    }
    public Object run(Object[] args) {
        Object[] state = super.state;
        VpcHaGroupManagerImpl$4.success_aroundBody2(
            (VpcHaGroupManagerImpl$4) args[0],
            (VpcHaGroupInventory) state[1]);
        return null;
    }
}
