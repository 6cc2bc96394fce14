/*
 * Holds a VpcManagerImpl, an APIUpdateVirtualRouterSoftwareVersionMsg and a JoinPoint in its state
 * array; run casts them by position, passes them to handle_aroundBody30, and returns null.
 */
package org.fenlario.vpc;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VpcManagerImpl$AjcClosure31 extends AroundClosure {

    public VpcManagerImpl$AjcClosure31(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        VpcManagerImpl.handle_aroundBody30(((VpcManagerImpl)(super.state[0])), ((APIUpdateVirtualRouterSoftwareVersionMsg)(super.state[1])), ((JoinPoint)(super.state[2])));
        return null;
    }
}
