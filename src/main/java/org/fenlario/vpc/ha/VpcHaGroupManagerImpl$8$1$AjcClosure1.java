/*
 * AspectJ around closure whose run proceeds into done_aroundBody0, the body that advances the flow
 * trigger.
 */
package org.fenlario.vpc.ha;

import org.aspectj.runtime.internal.AroundClosure;

public class VpcHaGroupManagerImpl$8$1$AjcClosure1 extends AroundClosure {

    public VpcHaGroupManagerImpl$8$1$AjcClosure1(Object [] args) {
        super(args);
    }

    public Object run(Object[] args) {
        // Only args[0] is read, because the body needs nothing but the completion.
        VpcHaGroupManagerImpl$8$1.done_aroundBody0((VpcHaGroupManagerImpl$8$1) args[0]);
        return null;
    }
}
