/*
 * An AroundClosure that success_aroundBody2 gives to CompletionSingleCallAspect's advice. Its run
 * calls success_aroundBody0, which advances the flow trigger.
 */
package org.fenlario.ipsec;

import org.aspectj.runtime.internal.AroundClosure;

public class IPsecconnectionBase$9$2$1$AjcClosure1 extends AroundClosure {

    public IPsecconnectionBase$9$2$1$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        IPsecconnectionBase$9$2$1.success_aroundBody0((IPsecconnectionBase$9$2$1) args[0]);
        return null;
    }
}
