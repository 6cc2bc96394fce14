package org.fenlario.vpc.ha;

import java.util.Map;

import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure the around advice proceeds with to run handle_aroundBody0, using the instance from
 * args[0] and the map from construction-time state slot 1.
 */
public class VpcHaGroupManagerImpl$3$3$AjcClosure1 extends AroundClosure {
    public VpcHaGroupManagerImpl$3$3$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        VpcHaGroupManagerImpl$3$3.handle_aroundBody0((VpcHaGroupManagerImpl$3$3) args[0], (Map) state[1]);
        return null;
    }
}
