/*
 * Calls getCandidateVmNicsForLoadBalancerInVirtualRouter_aroundBody42 and returns its result
 * rather than null.
 */
package org.fenlario.vpc;

import java.util.List;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.network.service.lb.APIGetCandidateVmNicsForLoadBalancerMsg;

public class VpcManagerImpl$AjcClosure43 extends AroundClosure {

    public VpcManagerImpl$AjcClosure43(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        // The target VpcManagerImpl is read from args[0], while the load-balancer message and the
        // List are taken from state[1] and state[2]; state[0] is not read here.
        return VpcManagerImpl.getCandidateVmNicsForLoadBalancerInVirtualRouter_aroundBody42(((VpcManagerImpl)args[0]), ((APIGetCandidateVmNicsForLoadBalancerMsg)(super.state[1])), ((List)(super.state[2])));
    }
}
