/*
 * Calls getPeerL3NetworksForLoadBalancer_aroundBody44 and returns its result.
 */
package org.fenlario.vpc;

import java.util.List;

import org.aspectj.runtime.internal.AroundClosure;

public class VpcManagerImpl$AjcClosure45 extends AroundClosure {

    public VpcManagerImpl$AjcClosure45(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        // The receiver comes from args[0], and the String and List arguments come from state[1]
        // and state[2]; no JoinPoint is forwarded.
        return VpcManagerImpl.getPeerL3NetworksForLoadBalancer_aroundBody44(((VpcManagerImpl)args[0]), ((String)(super.state[1])), ((List)(super.state[2])));
    }
}
