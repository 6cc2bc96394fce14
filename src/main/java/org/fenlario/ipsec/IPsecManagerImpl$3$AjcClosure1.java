/*
 * This is the closure the async-backup aspect runs to reach the body of IPsecManagerImpl$3.run. It
 * takes the callback from the run arguments and the reply from its stored state.
 */
package org.fenlario.ipsec;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.message.MessageReply;

public class IPsecManagerImpl$3$AjcClosure1 extends AroundClosure {
    public IPsecManagerImpl$3$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        IPsecManagerImpl$3.run_aroundBody0((IPsecManagerImpl$3) args[0], (MessageReply) state[1]);
        return null;
    }
}
