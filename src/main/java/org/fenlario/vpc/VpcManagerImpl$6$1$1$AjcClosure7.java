/*
 * Closure that the AsyncBackupAspect around advice on fail() runs, which leads into the
 * single-call guard around the failure body.
 */
package org.fenlario.vpc;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class VpcManagerImpl$6$1$1$AjcClosure7 extends AroundClosure {
    public VpcManagerImpl$6$1$1$AjcClosure7(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Index 1 of the stored state holds the error code that fail() packed after the completion
        // itself.
        VpcManagerImpl$6$1$1.fail_aroundBody6((VpcManagerImpl$6$1$1)args[0], (ErrorCode)state[1]);
        return null;
    }
}
