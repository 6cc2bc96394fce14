/*
 * Closure given to the async-backup advice in success; on proceed it calls successOnce, adding the
 * single-call layer before doSuccess.
 */
package org.fenlario.ipsec;

import org.aspectj.runtime.internal.AroundClosure;

public class IPsecconnectionBase$4$1$AjcClosure3 extends AroundClosure {
    public IPsecconnectionBase$4$1$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        IPsecconnectionBase$4$1.successOnce((IPsecconnectionBase$4$1) args[0]);
        return null;
    }
}
