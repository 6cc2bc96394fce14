package org.fenlario.ipsec;

import org.aspectj.runtime.internal.AroundClosure;

/**
 * This is the closure the async-backup aspect runs to pass success of IPsecManagerImpl$2$2 on to
 * its single-call stage.
 */
public class IPsecManagerImpl$2$2$AjcClosure3 extends AroundClosure {
    public IPsecManagerImpl$2$2$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        IPsecManagerImpl$2$2.success_aroundBody2((IPsecManagerImpl$2$2) args[0]);
        return null;
    }
}
