/*
 * AspectJ around closure that proceeds into the affinity-group reply body, run_aroundBody0.
 */
package org.fenlario.vpc.ha;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.message.MessageReply;

public class VpcHaGroupManagerImpl$9$1$AjcClosure1 extends AroundClosure {

    public VpcHaGroupManagerImpl$9$1$AjcClosure1(Object [] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The callback comes from args[0] and the reply from state[1], where state is the array
        // packed in the callback's run.
        VpcHaGroupManagerImpl$9$1.run_aroundBody0((VpcHaGroupManagerImpl$9$1) args[0], (MessageReply) state[1]);
        return null;
    }
}
