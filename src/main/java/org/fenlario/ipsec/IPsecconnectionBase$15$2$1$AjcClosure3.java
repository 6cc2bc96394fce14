/*
 * Around-advice closure whose run passes args[0] to success_aroundBody2, the layer that applies
 * single-call advice around success.
 */
package org.fenlario.ipsec;

import org.aspectj.runtime.internal.AroundClosure;

public class IPsecconnectionBase$15$2$1$AjcClosure3 extends AroundClosure {
    public IPsecconnectionBase$15$2$1$AjcClosure3(Object[] state){
        super(state);
    }

    public Object run(Object[] args) {
        IPsecconnectionBase$15$2$1.success_aroundBody2((IPsecconnectionBase$15$2$1) args[0]);
        return null;
    }
}
