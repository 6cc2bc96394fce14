/*
 * Innermost closure for the create completion's success, run by the single-call around advice. It
 * passes the completion and the inventory in state[1] to success_aroundBody0, which publishes the
 * event.
 */
package org.fenlario.vpc.ha;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.vpc.ha.VpcHaGroupInventory;

public
 class VpcHaGroupManagerImpl$4$AjcClosure1 extends AroundClosure {
    public VpcHaGroupManagerImpl$4$AjcClosure1(Object[] args) {
        super(args);
    }
    public Object run(Object[] args) {
        Object[] state = super.state;
        VpcHaGroupManagerImpl$4.success_aroundBody0(
            (VpcHaGroupManagerImpl$4) args[0],
            (VpcHaGroupInventory) state[1]);
        return null;
    }
}
