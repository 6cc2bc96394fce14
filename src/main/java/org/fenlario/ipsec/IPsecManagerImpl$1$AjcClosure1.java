/*
 * Wraps the success body of IPsecManagerImpl$1 so the single-call aspect can decide whether to run
 * it, and returns null.
 */
package org.fenlario.ipsec;

import org.aspectj.runtime.internal.AroundClosure;

public class IPsecManagerImpl$1$AjcClosure1 extends AroundClosure {
    public IPsecManagerImpl$1$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        IPsecManagerImpl$1.success_aroundBody0((IPsecManagerImpl$1) args[0]);
        return null;
    }
}
