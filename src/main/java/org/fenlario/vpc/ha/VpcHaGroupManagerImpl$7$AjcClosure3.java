/*
 * AspectJ around closure that proceeds into run_aroundBody2, the layer that wraps the deletion
 * body in log-safe advice.
 */
package org.fenlario.vpc.ha;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.core.thread.SyncTaskChain;

public class VpcHaGroupManagerImpl$7$AjcClosure3 extends AroundClosure {

    public VpcHaGroupManagerImpl$7$AjcClosure3(Object [] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The task is read from args[0] and the chain from state[1]; the body is void, so run
        // returns null.
        VpcHaGroupManagerImpl$7.run_aroundBody2((VpcHaGroupManagerImpl$7) args[0], (SyncTaskChain) state[1]);
        return null;
    }
}
