/*
 * Calls filterVmNicsForEipInVirtualRouter_aroundBody40 and returns its result.
 */
package org.fenlario.vpc;

import java.util.List;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.network.service.vip.VipInventory;

public class VpcManagerImpl$AjcClosure41 extends AroundClosure {

    public VpcManagerImpl$AjcClosure41(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        // The receiver comes from run's args[0] rather than state[0], so the caller chooses the
        // instance; the VipInventory and List come from state slots 1 and 2, and no JoinPoint is
        // passed.
        return VpcManagerImpl.filterVmNicsForEipInVirtualRouter_aroundBody40(((VpcManagerImpl)args[0]), ((VipInventory)(super.state[1])), ((List)(super.state[2])));
    }
}
