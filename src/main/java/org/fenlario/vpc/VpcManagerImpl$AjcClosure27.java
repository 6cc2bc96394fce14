/*
 * Carries the six values for submitSetSnatStateToHaRouter_aroundBody26 in its state array:
 * manager, router inventory, NIC inventory, boxed flag, Completion and JoinPoint, in that order.
 * run forwards them and returns null.
 */
package org.fenlario.vpc;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.fenlario.header.core.Completion;
import org.fenlario.header.vm.VmNicInventory;
import org.fenlario.network.service.virtualrouter.VirtualRouterVmInventory;

public class VpcManagerImpl$AjcClosure27 extends AroundClosure {

    public VpcManagerImpl$AjcClosure27(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        // Conversions.booleanValue unboxes state[3], so that slot must hold a Boolean; the
        // Completion in state[4] carries the outcome, since run itself yields null.
        VpcManagerImpl.submitSetSnatStateToHaRouter_aroundBody26(((VpcManagerImpl)(super.state[0])), ((VirtualRouterVmInventory)(super.state[1])), ((VmNicInventory)(super.state[2])), Conversions.booleanValue(super.state[3]), ((Completion)(super.state[4])), ((JoinPoint)(super.state[5])));
        return null;
    }
}
