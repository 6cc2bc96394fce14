/*
 * Holds a VpcManagerImpl, an APIRemoveDnsFromVpcRouterMsg and a JoinPoint in its state array; run
 * casts them by position, passes them to handle_aroundBody48, and returns null.
 */
package org.fenlario.vpc;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VpcManagerImpl$AjcClosure49 extends AroundClosure {

    public VpcManagerImpl$AjcClosure49(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        VpcManagerImpl.handle_aroundBody48(((VpcManagerImpl)(super.state[0])), ((APIRemoveDnsFromVpcRouterMsg)(super.state[1])), ((JoinPoint)(super.state[2])));
        return null;
    }
}
