/*
 * Carries a manager, a router inventory, a SetDistributedRoutingCmd, a ReturnValueCompletion and a
 * JoinPoint in state slots 0 to 4. run forwards them to access$9_aroundBody54 and returns null.
 */
package org.fenlario.vpc;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.network.service.virtualrouter.VirtualRouterVmInventory;

public class VpcManagerImpl$AjcClosure55 extends AroundClosure {

    public VpcManagerImpl$AjcClosure55(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        // Any value produced travels through the ReturnValueCompletion in state[3], not through
        // run's return.
        VpcManagerImpl.access$9_aroundBody54(((VpcManagerImpl)(super.state[0])), ((VirtualRouterVmInventory)(super.state[1])), ((VpcManagerImpl.SetDistributedRoutingCmd)(super.state[2])), ((ReturnValueCompletion)(super.state[3])), ((JoinPoint)(super.state[4])));
        return null;
    }
}
