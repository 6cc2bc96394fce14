/*
 * Holds a VpcManagerImpl, an APIGetAttachableVpcL3NetworkMsg and a JoinPoint in its state array;
 * run casts them by position, passes them to handle_aroundBody34, and returns null.
 */
package org.fenlario.vpc;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VpcManagerImpl$AjcClosure35 extends AroundClosure {

    public VpcManagerImpl$AjcClosure35(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        VpcManagerImpl.handle_aroundBody34(((VpcManagerImpl)(super.state[0])), ((APIGetAttachableVpcL3NetworkMsg)(super.state[1])), ((JoinPoint)(super.state[2])));
        return null;
    }
}
