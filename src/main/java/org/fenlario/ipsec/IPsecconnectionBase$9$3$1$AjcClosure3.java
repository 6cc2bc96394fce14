/*
 * An AroundClosure that success() gives to AsyncBackupAspect's advice. Its run calls
 * success_aroundBody2, which adds the single-call advice layer.
 */
package org.fenlario.ipsec;

import org.aspectj.runtime.internal.AroundClosure;

public class IPsecconnectionBase$9$3$1$AjcClosure3 extends AroundClosure {

    public IPsecconnectionBase$9$3$1$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        IPsecconnectionBase$9$3$1.success_aroundBody2((IPsecconnectionBase$9$3$1) args[0]);
        return null;
    }
}
