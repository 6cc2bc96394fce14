/*
 * An AroundClosure whose run calls done_aroundBody2 on the IPsecconnectionBase$8 instance in slot
 * 0 and returns null, because done is void.
 */
package org.fenlario.ipsec;

import org.aspectj.runtime.internal.AroundClosure;

public class IPsecconnectionBase$8$AjcClosure3 extends AroundClosure {

    public IPsecconnectionBase$8$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        IPsecconnectionBase$8.done_aroundBody2((IPsecconnectionBase$8) args[0]);
        return null;
    }
}
