/*
 * AspectJ around closure that lets advice proceed into the deletion task's innermost body,
 * run_aroundBody0.
 */
package org.fenlario.vpc.ha;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.core.thread.SyncTaskChain;

public class VpcHaGroupManagerImpl$7$AjcClosure1 extends AroundClosure {

    public VpcHaGroupManagerImpl$7$AjcClosure1(Object [] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The task comes from the proceed arguments, but the chain comes from the captured state
        // array, which holds the task at index 0 and the chain at index 1.
        VpcHaGroupManagerImpl$7.run_aroundBody0((VpcHaGroupManagerImpl$7) args[0], (SyncTaskChain) state[1]);
        return null;
    }
}
