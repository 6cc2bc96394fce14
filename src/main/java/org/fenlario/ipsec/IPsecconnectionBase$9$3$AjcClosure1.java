/*
 * An AroundClosure for a lambda body in IPsecconnectionBase$9$3. Its run unpacks five stored
 * values in order: the $9$3 instance, a List, a String, a WhileCompletion and a JoinPoint. It
 * passes them to lambda$0_aroundBody0 and returns null.
 */
package org.fenlario.ipsec;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.core.WhileCompletion;

public class IPsecconnectionBase$9$3$AjcClosure1 extends AroundClosure {

    public IPsecconnectionBase$9$3$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // Every argument comes from the stored state, none from the args given to run, so the
        // state array must keep this order.
        IPsecconnectionBase$9$3.lambda$0_aroundBody0((IPsecconnectionBase$9$3) state[0], (List) state[1], (java.lang.String) state[2], (WhileCompletion) state[3], (JoinPoint) state[4]);
        return null;
    }
}
