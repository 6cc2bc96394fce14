/*
 * Holds a VpcManagerImpl, an APISetVpcVRouterDistributedRoutingEnabledMsg and a JoinPoint in its
 * state array; run casts them by position, passes them to handle_aroundBody18, and returns null.
 */
package org.fenlario.vpc;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VpcManagerImpl$AjcClosure19 extends AroundClosure {

    public VpcManagerImpl$AjcClosure19(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        VpcManagerImpl.handle_aroundBody18(((VpcManagerImpl)(super.state[0])), ((APISetVpcVRouterDistributedRoutingEnabledMsg)(super.state[1])), ((JoinPoint)(super.state[2])));
        return null;
    }
}
