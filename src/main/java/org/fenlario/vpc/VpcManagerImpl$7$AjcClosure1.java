/*
 * Closure that calls VpcManagerImpl$7.success_aroundBody0 with the instance from args[0] and the
 * String held at state index 1.
 */
package org.fenlario.vpc;

import org.aspectj.runtime.internal.AroundClosure;

public class VpcManagerImpl$7$AjcClosure1 extends AroundClosure {
    public VpcManagerImpl$7$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        VpcManagerImpl$7.success_aroundBody0((VpcManagerImpl$7)args[0], (String)state[1]);
        return null;
    }
}
