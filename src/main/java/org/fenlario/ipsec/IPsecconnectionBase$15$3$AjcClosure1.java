/*
 * Around-advice closure whose run calls handle_aroundBody0 with the object from args[0] and the
 * Map held at state[1], and returns null.
 */
package org.fenlario.ipsec;

import java.util.Map;

import org.aspectj.runtime.internal.AroundClosure;

public class IPsecconnectionBase$15$3$AjcClosure1 extends AroundClosure {
    public IPsecconnectionBase$15$3$AjcClosure1(Object[] state){
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        IPsecconnectionBase$15$3.handle_aroundBody0((IPsecconnectionBase$15$3) args[0],(Map)state[1]);
        return null;
    }
}
