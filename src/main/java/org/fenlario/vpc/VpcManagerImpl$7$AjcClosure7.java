/*
 * Closure that continues into VpcManagerImpl$7.fail_aroundBody6, passing the instance from args[0]
 * and the error code held at state index 1.
 */
package org.fenlario.vpc;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class VpcManagerImpl$7$AjcClosure7 extends AroundClosure {
    public VpcManagerImpl$7$AjcClosure7(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        VpcManagerImpl$7.fail_aroundBody6((VpcManagerImpl$7)args[0], (ErrorCode)state[1]);
        return null;
    }
}
