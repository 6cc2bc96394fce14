/*
 * Closure that the AsyncBackupAspect around advice on success() runs when it lets the call
 * continue.
 */
package org.fenlario.vpc;

import org.aspectj.runtime.internal.AroundClosure;

public class VpcManagerImpl$6$1$1$AjcClosure3 extends AroundClosure {
    public VpcManagerImpl$6$1$1$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        // args[0] carries the completion; the closure returns null because success() returns
        // nothing.
        VpcManagerImpl$6$1$1.success_aroundBody2((VpcManagerImpl$6$1$1)args[0]);
        return null;
    }
}
