/*
 * Around-advice closure whose run calls run_aroundBody2, the log-safe advice layer, with the task
 * from args[0] and the SyncTaskChain at state[1].
 */
package org.fenlario.ipsec;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.core.thread.SyncTaskChain;

public class IPsecconnectionBase$14$AjcClosure3 extends AroundClosure {
    public IPsecconnectionBase$14$AjcClosure3(Object[] state){
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        IPsecconnectionBase$14.run_aroundBody2((IPsecconnectionBase$14) args[0],(SyncTaskChain)state[1]);
        return null;
    }
}
