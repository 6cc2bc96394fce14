package org.fenlario.vpc;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.message.MessageReply;

/**
 * Unpacks the state for run_aroundBody0; slot 1 of the captured state must hold the MessageReply.
 */
public class VpcManagerImpl$2$AjcClosure1 extends AroundClosure {
    public VpcManagerImpl$2$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // the target comes from the proceed arguments, the reply from the captured state
        VpcManagerImpl$2.run_aroundBody0((VpcManagerImpl$2)args[0], (MessageReply)state[1]);
        return null;
    }
}
