/*
 * An AroundClosure that done() gives to AsyncBackupAspect's advice. Its run takes the completion
 * from the run arguments and the ErrorCodeList from slot 1 of the stored state. It then calls
 * done_aroundBody0.
 */
package org.fenlario.ipsec;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCodeList;

public class IPsecconnectionBase$9$3$2$AjcClosure1 extends AroundClosure {

    public IPsecconnectionBase$9$3$2$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        IPsecconnectionBase$9$3$2.done_aroundBody0((IPsecconnectionBase$9$3$2) args[0], (ErrorCodeList) state[1]);
        return null;
    }
}
