/*
 * Closure for the failure path: run calls fail_aroundBody4 with the object in args[0] and the
 * error code at state index 1, returning null.
 */
package org.fenlario.vpc;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class VpcManagerImpl$1newVirtualRouterJob$2$AjcClosure5 extends AroundClosure {
    public VpcManagerImpl$1newVirtualRouterJob$2$AjcClosure5(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        VpcManagerImpl$1newVirtualRouterJob$2.fail_aroundBody4((VpcManagerImpl$1newVirtualRouterJob$2)args[0], (ErrorCode)state[1]);
        return null;
    }
}
