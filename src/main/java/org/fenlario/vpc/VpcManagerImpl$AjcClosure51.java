/*
 * Carries a manager, a router inventory, a SetDistributedRoutingCmd, a Completion and a JoinPoint
 * in state slots 0 to 4. run passes them, cast by position, to access$1_aroundBody50 and returns
 * null.
 */
package org.fenlario.vpc;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.core.Completion;
import org.fenlario.network.service.virtualrouter.VirtualRouterVmInventory;

public class VpcManagerImpl$AjcClosure51 extends AroundClosure {

    public VpcManagerImpl$AjcClosure51(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        // A value of the wrong type in any slot makes its cast throw ClassCastException before the
        // body runs.
        VpcManagerImpl.access$1_aroundBody50(((VpcManagerImpl)(super.state[0])), ((VirtualRouterVmInventory)(super.state[1])), ((VpcManagerImpl.SetDistributedRoutingCmd)(super.state[2])), ((Completion)(super.state[3])), ((JoinPoint)(super.state[4])));
        return null;
    }
}
