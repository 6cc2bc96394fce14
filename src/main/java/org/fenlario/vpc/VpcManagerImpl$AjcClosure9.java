/*
 * Holds a VpcManagerImpl, an APIGetVpcAttachedVipMsg and a JoinPoint in its state array; run casts
 * them by position, passes them to handle_aroundBody8, and returns null.
 */
package org.fenlario.vpc;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VpcManagerImpl$AjcClosure9 extends AroundClosure {

    public VpcManagerImpl$AjcClosure9(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        VpcManagerImpl.handle_aroundBody8(((VpcManagerImpl)(super.state[0])), ((APIGetVpcAttachedVipMsg)(super.state[1])), ((JoinPoint)(super.state[2])));
        return null;
    }
}
