/*
 * Closure given to the log-safe advice in runLogged; on proceed it calls doRun with the task from
 * the run arguments and the chain kept at state[1].
 */
package org.fenlario.ipsec;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.core.thread.SyncTaskChain;

public class IPsecconnectionBase$4$AjcClosure1 extends AroundClosure {
    public IPsecconnectionBase$4$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        IPsecconnectionBase$4.doRun((IPsecconnectionBase$4) args[0], (SyncTaskChain) state[1]);
        return null;
    }
}
