/*
 * Carries the six values for setSnatStateToVirtualRouter_aroundBody28 in its state array: manager,
 * router inventory, NIC inventory, boxed flag, ReturnValueCompletion and JoinPoint, in that order.
 * run forwards them and returns null.
 */
package org.fenlario.vpc;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.vm.VmNicInventory;
import org.fenlario.network.service.virtualrouter.VirtualRouterVmInventory;

public class VpcManagerImpl$AjcClosure29 extends AroundClosure {

    public VpcManagerImpl$AjcClosure29(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        // state[3] is unboxed with Conversions.booleanValue, and any result reaches the caller
        // only through the ReturnValueCompletion in state[4], because run returns null.
        VpcManagerImpl.setSnatStateToVirtualRouter_aroundBody28(((VpcManagerImpl)(super.state[0])), ((VirtualRouterVmInventory)(super.state[1])), ((VmNicInventory)(super.state[2])), Conversions.booleanValue(super.state[3]), ((ReturnValueCompletion)(super.state[4])), ((JoinPoint)(super.state[5])));
        return null;
    }
}
