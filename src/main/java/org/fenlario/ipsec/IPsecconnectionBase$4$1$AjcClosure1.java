/*
 * Closure given to the single-call advice in successOnce; on proceed it runs doSuccess on the
 * completion in args[0] and returns null.
 */
package org.fenlario.ipsec;

import org.aspectj.runtime.internal.AroundClosure;

public class IPsecconnectionBase$4$1$AjcClosure1 extends AroundClosure {
    public IPsecconnectionBase$4$1$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        IPsecconnectionBase$4$1.doSuccess((IPsecconnectionBase$4$1) args[0]);
        return null;
    }
}
