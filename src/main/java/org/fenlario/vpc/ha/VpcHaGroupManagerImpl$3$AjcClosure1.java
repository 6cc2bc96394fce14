/*
 * Innermost closure for the task's run, called by the log-safe around advice. It casts the first
 * run argument to the task and state[1] to the sync chain, then builds and starts the flows.
 */
package org.fenlario.vpc.ha;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.core.thread.SyncTaskChain;

public
 class VpcHaGroupManagerImpl$3$AjcClosure1 extends AroundClosure {
    public VpcHaGroupManagerImpl$3$AjcClosure1(Object[] args) {
        super(args);
    }
    public Object run(Object[] args) {
        Object[] state = super.state;
        VpcHaGroupManagerImpl$3.run_aroundBody0(
            (VpcHaGroupManagerImpl$3) args[0],
            (SyncTaskChain) state[1]);
        return null;
    }
}
