/*
 * An AroundClosure that fail() gives to AsyncBackupAspect's advice. Its run takes the completion
 * from the run arguments and the ErrorCode from slot 1 of the stored state. It then calls
 * fail_aroundBody6.
 */
package org.fenlario.ipsec;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class IPsecconnectionBase$9$3$1$AjcClosure7 extends AroundClosure {

    public IPsecconnectionBase$9$3$1$AjcClosure7(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        IPsecconnectionBase$9$3$1.fail_aroundBody6((IPsecconnectionBase$9$3$1) args[0], (ErrorCode) state[1]);
        return null;
    }
}
