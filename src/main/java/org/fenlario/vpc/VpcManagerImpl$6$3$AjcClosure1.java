/*
 * Closure that the AsyncBackupAspect around advice on the error handler's handle() runs to mark
 * the event failed and publish it.
 */
package org.fenlario.vpc;

import java.util.Map;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class VpcManagerImpl$6$3$AjcClosure1 extends AroundClosure {
    public VpcManagerImpl$6$3$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // State index 1 holds the error code and index 2 holds the data map, in the order handle()
        // packed them after the handler.
        VpcManagerImpl$6$3.handle_aroundBody0((VpcManagerImpl$6$3)args[0], (ErrorCode)state[1], (Map)state[2]);
        return null;
    }
}
