/*
 * AspectJ around closure that proceeds into prepareDbInitialValue_aroundBody26.
 */
package org.fenlario.vpc.ha;

import org.aspectj.runtime.internal.AroundClosure;

public class VpcHaGroupManagerImpl$AjcClosure27 extends AroundClosure {

    public VpcHaGroupManagerImpl$AjcClosure27(Object [] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Only state[0], the manager, is read, because the body takes no other argument.
        VpcHaGroupManagerImpl.prepareDbInitialValue_aroundBody26((VpcHaGroupManagerImpl)state[0]);
        return null;
    }
}
