/*
 * Holds a VpcManagerImpl, an APISetVpcVRouterNetworkServiceStateMsg and a JoinPoint in its state
 * array; run casts them by position, passes them to handle_aroundBody32, and returns null.
 */
package org.fenlario.vpc;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VpcManagerImpl$AjcClosure33 extends AroundClosure {

    public VpcManagerImpl$AjcClosure33(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        VpcManagerImpl.handle_aroundBody32(((VpcManagerImpl)(super.state[0])), ((APISetVpcVRouterNetworkServiceStateMsg)(super.state[1])), ((JoinPoint)(super.state[2])));
        return null;
    }
}
