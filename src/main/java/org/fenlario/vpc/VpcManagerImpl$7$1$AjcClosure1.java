/*
 * Closure that the CompletionSingleCallAspect guard on success() runs to reach the body that
 * stores SNAT references and publishes the event.
 */
package org.fenlario.vpc;

import org.aspectj.runtime.internal.AroundClosure;

public class VpcManagerImpl$7$1$AjcClosure1 extends AroundClosure {
    public VpcManagerImpl$7$1$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        VpcManagerImpl$7$1.success_aroundBody0((VpcManagerImpl$7$1)args[0]);
        return null;
    }
}
