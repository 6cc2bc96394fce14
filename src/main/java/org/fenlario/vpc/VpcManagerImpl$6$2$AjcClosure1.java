/*
 * Closure that the AsyncBackupAspect around advice on the done handler's handle() runs to publish
 * the reply event.
 */
package org.fenlario.vpc;

import java.util.Map;

import org.aspectj.runtime.internal.AroundClosure;

public class VpcManagerImpl$6$2$AjcClosure1 extends AroundClosure {
    public VpcManagerImpl$6$2$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The data map is taken from state index 1 and passed on, but the body reads only the
        // event.
        VpcManagerImpl$6$2.handle_aroundBody0((VpcManagerImpl$6$2)args[0], (Map)state[1]);
        return null;
    }
}
