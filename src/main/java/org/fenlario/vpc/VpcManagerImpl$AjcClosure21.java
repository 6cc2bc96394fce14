/*
 * Holds a VpcManagerImpl, an APIGetVpcVRouterDistributedRoutingEnabledMsg and a JoinPoint in its
 * state array; run casts them by position, passes them to handle_aroundBody20, and returns null.
 */
package org.fenlario.vpc;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VpcManagerImpl$AjcClosure21 extends AroundClosure {

    public VpcManagerImpl$AjcClosure21(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        VpcManagerImpl.handle_aroundBody20(((VpcManagerImpl)(super.state[0])), ((APIGetVpcVRouterDistributedRoutingEnabledMsg)(super.state[1])), ((JoinPoint)(super.state[2])));
        return null;
    }
}
