/*
 * Closure given to the async-backup advice in run; it calls runLogged with the task from the run
 * arguments and the chain at state[1], adding the log-safe layer.
 */
package org.fenlario.ipsec;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.core.thread.SyncTaskChain;

public class IPsecconnectionBase$4$AjcClosure3 extends AroundClosure {
    public IPsecconnectionBase$4$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        IPsecconnectionBase$4.runLogged((IPsecconnectionBase$4) args[0], (SyncTaskChain) state[1]);
        return null;
    }
}
