/*
 * Holds a VpcManagerImpl, an APIGetVpcAttachedPortForwardingRulesMsg and a JoinPoint in its state
 * array; run casts them by position, passes them to handle_aroundBody6, and returns null.
 */
package org.fenlario.vpc;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VpcManagerImpl$AjcClosure7 extends AroundClosure {

    public VpcManagerImpl$AjcClosure7(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        VpcManagerImpl.handle_aroundBody6(((VpcManagerImpl)(super.state[0])), ((APIGetVpcAttachedPortForwardingRulesMsg)(super.state[1])), ((JoinPoint)(super.state[2])));
        return null;
    }
}
