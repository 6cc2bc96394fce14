/*
 * Holds a VpcManagerImpl, an APIGetVirtualRouterSoftwareVersionMsg and a JoinPoint in its state
 * array; run casts them by position, passes them to handle_aroundBody22, and returns null.
 */
package org.fenlario.vpc;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VpcManagerImpl$AjcClosure23 extends AroundClosure {

    public VpcManagerImpl$AjcClosure23(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        VpcManagerImpl.handle_aroundBody22(((VpcManagerImpl)(super.state[0])), ((APIGetVirtualRouterSoftwareVersionMsg)(super.state[1])), ((JoinPoint)(super.state[2])));
        return null;
    }
}
