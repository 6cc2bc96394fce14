/*
 * Holds a VpcManagerImpl, an APIGetVpcVRouterNetworkServiceStateMsg and a JoinPoint in its state
 * array; run casts them by position, passes them to handle_aroundBody24, and returns null.
 */
package org.fenlario.vpc;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VpcManagerImpl$AjcClosure25 extends AroundClosure {

    public VpcManagerImpl$AjcClosure25(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        VpcManagerImpl.handle_aroundBody24(((VpcManagerImpl)(super.state[0])), ((APIGetVpcVRouterNetworkServiceStateMsg)(super.state[1])), ((JoinPoint)(super.state[2])));
        return null;
    }
}
