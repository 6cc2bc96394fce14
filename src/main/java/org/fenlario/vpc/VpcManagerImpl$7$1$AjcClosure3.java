/*
 * Closure that the AsyncBackupAspect around advice on success() runs, which leads into the
 * single-call guarded success body.
 */
package org.fenlario.vpc;

import org.aspectj.runtime.internal.AroundClosure;

public class VpcManagerImpl$7$1$AjcClosure3 extends AroundClosure {
    public VpcManagerImpl$7$1$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        VpcManagerImpl$7$1.success_aroundBody2((VpcManagerImpl$7$1)args[0]);
        return null;
    }
}
