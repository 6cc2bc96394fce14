/*
 * Holds a manager, an APICreateVpcVRouterMsg, a ReturnValueCompletion and a JoinPoint in state
 * slots 0 to 3. run forwards them to createVirtualRouter_aroundBody38 and returns null, leaving
 * the result to the completion.
 */
package org.fenlario.vpc;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.core.ReturnValueCompletion;

public class VpcManagerImpl$AjcClosure39 extends AroundClosure {

    public VpcManagerImpl$AjcClosure39(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        VpcManagerImpl.createVirtualRouter_aroundBody38(((VpcManagerImpl)(super.state[0])), ((APICreateVpcVRouterMsg)(super.state[1])), ((ReturnValueCompletion)(super.state[2])), ((JoinPoint)(super.state[3])));
        return null;
    }
}
