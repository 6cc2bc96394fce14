/*
 * Outer closure for the task's run, called by the async-backup around advice. It passes the task
 * and the sync chain from state[1] to run_aroundBody2, which adds the log-safe layer.
 */
package org.fenlario.vpc.ha;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.core.thread.SyncTaskChain;

public
 class VpcHaGroupManagerImpl$3$AjcClosure3 extends AroundClosure {
    public VpcHaGroupManagerImpl$3$AjcClosure3(Object[] args) {
        super(args);
    }
    public Object run(Object[] args) {
        Object[] state = super.state;
        VpcHaGroupManagerImpl$3.run_aroundBody2(
            (VpcHaGroupManagerImpl$3) args[0],
            (SyncTaskChain) state[1]);
        return null;
    }
}
