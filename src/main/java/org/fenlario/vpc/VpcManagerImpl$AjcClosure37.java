/*
 * Holds a VpcManagerImpl, an APICreateVpcVRouterMsg and a JoinPoint in its state array; run casts
 * them by position, passes them to handle_aroundBody36, and returns null.
 */
package org.fenlario.vpc;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VpcManagerImpl$AjcClosure37 extends AroundClosure {

    public VpcManagerImpl$AjcClosure37(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        VpcManagerImpl.handle_aroundBody36(((VpcManagerImpl)(super.state[0])), ((APICreateVpcVRouterMsg)(super.state[1])), ((JoinPoint)(super.state[2])));
        return null;
    }
}
