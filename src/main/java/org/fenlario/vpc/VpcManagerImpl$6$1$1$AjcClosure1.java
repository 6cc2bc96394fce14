/*
 * An AspectJ around-advice closure: when the advice proceeds, run casts the first argument and
 * calls the wrapped success body, then returns null.
 */
package org.fenlario.vpc;

import org.aspectj.runtime.internal.AroundClosure;

public class VpcManagerImpl$6$1$1$AjcClosure1 extends AroundClosure {
    public VpcManagerImpl$6$1$1$AjcClosure1(Object[] args) {
        super(args);
    }
    public Object run(Object[] args) {
        VpcManagerImpl$6$1$1.success_aroundBody0((VpcManagerImpl$6$1$1) args[0]);
        return null;
    }
}
