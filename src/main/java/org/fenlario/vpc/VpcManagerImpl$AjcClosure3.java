/*
 * Holds a VpcManagerImpl, an APIGetVpcAttachedEipMsg and a JoinPoint in its state array; run casts
 * them by position, passes them to handle_aroundBody2, and returns null.
 */
package org.fenlario.vpc;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VpcManagerImpl$AjcClosure3 extends AroundClosure {

    public VpcManagerImpl$AjcClosure3(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        VpcManagerImpl.handle_aroundBody2(((VpcManagerImpl)(super.state[0])), ((APIGetVpcAttachedEipMsg)(super.state[1])), ((JoinPoint)(super.state[2])));
        return null;
    }
}
