package org.fenlario.vpc.ha;

import org.aspectj.runtime.internal.AroundClosure;

public class VpcHaGroupManagerImpl$AjcClosure27 extends AroundClosure {

    public VpcHaGroupManagerImpl$AjcClosure27(Object [] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Unlike the other closures, this one takes the manager from the proceed arguments rather
        // than from captured state.
        VpcHaGroupManagerImpl.prepareDbInitialValue_aroundBody26((VpcHaGroupManagerImpl)args[0]);
        return null;
    }
}
