/*
 * Around-advice closure whose run passes the completion in args[0] to success_aroundBody0, the
 * innermost success body, and returns null.
 */
package org.fenlario.ipsec;

import org.aspectj.runtime.internal.AroundClosure;

public class IPsecconnectionBase$15$2$1$AjcClosure1 extends AroundClosure {
    public IPsecconnectionBase$15$2$1$AjcClosure1(Object[] state){
        super(state);
    }

    public Object run(Object[] args) {
        IPsecconnectionBase$15$2$1.success_aroundBody0((IPsecconnectionBase$15$2$1) args[0]);
        return null;
    }
}
