/*
 * Holds a VpcManagerImpl, an APIAddDnsToVpcRouterMsg and a JoinPoint in its state array; run casts
 * them by position, passes them to handle_aroundBody46, and returns null.
 */
package org.fenlario.vpc;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VpcManagerImpl$AjcClosure47 extends AroundClosure {

    public VpcManagerImpl$AjcClosure47(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        VpcManagerImpl.handle_aroundBody46(((VpcManagerImpl)(super.state[0])), ((APIAddDnsToVpcRouterMsg)(super.state[1])), ((JoinPoint)(super.state[2])));
        return null;
    }
}
