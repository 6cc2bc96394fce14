/*
 * Closure the around advice runs to reach the callback body: it takes the callback from the array
 * passed to run and the reply from the construction-time state.
 */
package org.fenlario.vpc.ha;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.message.MessageReply;

public class VpcHaGroupManagerImpl$21$AjcClosure1 extends AroundClosure {
    public VpcHaGroupManagerImpl$21$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        VpcHaGroupManagerImpl$21.run_aroundBody0((VpcHaGroupManagerImpl$21) args[0], (MessageReply) state[1]);
        return null;
    }
}
