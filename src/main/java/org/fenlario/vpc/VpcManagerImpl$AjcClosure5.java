/*
 * Holds a VpcManagerImpl, an APIGetVpcAttachedLoadBalancerMsg and a JoinPoint in its state array;
 * run casts them by position, passes them to handle_aroundBody4, and returns null.
 */
package org.fenlario.vpc;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VpcManagerImpl$AjcClosure5 extends AroundClosure {

    public VpcManagerImpl$AjcClosure5(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        VpcManagerImpl.handle_aroundBody4(((VpcManagerImpl)(super.state[0])), ((APIGetVpcAttachedLoadBalancerMsg)(super.state[1])), ((JoinPoint)(super.state[2])));
        return null;
    }
}
