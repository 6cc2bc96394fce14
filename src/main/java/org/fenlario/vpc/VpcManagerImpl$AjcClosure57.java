/*
 * Carries a manager, a router inventory, a NIC inventory, a boxed flag, a ReturnValueCompletion
 * and a JoinPoint in state slots 0 to 5. run forwards them to access$10_aroundBody56 and returns
 * null.
 */
package org.fenlario.vpc;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.vm.VmNicInventory;
import org.fenlario.network.service.virtualrouter.VirtualRouterVmInventory;

public class VpcManagerImpl$AjcClosure57 extends AroundClosure {

    public VpcManagerImpl$AjcClosure57(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        // state[3] is unboxed to a primitive boolean, and the result is delivered through the
        // ReturnValueCompletion in state[4].
        VpcManagerImpl.access$10_aroundBody56(((VpcManagerImpl)(super.state[0])), ((VirtualRouterVmInventory)(super.state[1])), ((VmNicInventory)(super.state[2])), Conversions.booleanValue(super.state[3]), ((ReturnValueCompletion)(super.state[4])), ((JoinPoint)(super.state[5])));
        return null;
    }
}
