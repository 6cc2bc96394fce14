/*
 * Carries a manager, a router inventory, a NIC inventory, a boxed flag, a Completion and a
 * JoinPoint in state slots 0 to 5. run forwards them to access$3_aroundBody52 and returns null.
 */
package org.fenlario.vpc;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.fenlario.header.core.Completion;
import org.fenlario.header.vm.VmNicInventory;
import org.fenlario.network.service.virtualrouter.VirtualRouterVmInventory;

public class VpcManagerImpl$AjcClosure53 extends AroundClosure {

    public VpcManagerImpl$AjcClosure53(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        // Conversions.booleanValue turns the Boolean held in state[3] into the primitive argument;
        // the Completion in state[4] carries the outcome.
        VpcManagerImpl.access$3_aroundBody52(((VpcManagerImpl)(super.state[0])), ((VirtualRouterVmInventory)(super.state[1])), ((VmNicInventory)(super.state[2])), Conversions.booleanValue(super.state[3]), ((Completion)(super.state[4])), ((JoinPoint)(super.state[5])));
        return null;
    }
}
