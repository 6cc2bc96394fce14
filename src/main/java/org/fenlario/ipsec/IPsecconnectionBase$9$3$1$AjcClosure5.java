/*
 * An AroundClosure that fail_aroundBody6 gives to CompletionSingleCallAspect's advice. Its run
 * takes the completion from the run arguments and the ErrorCode from slot 1 of the stored state.
 * It then calls fail_aroundBody4.
 */
package org.fenlario.ipsec;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class IPsecconnectionBase$9$3$1$AjcClosure5 extends AroundClosure {

    public IPsecconnectionBase$9$3$1$AjcClosure5(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        IPsecconnectionBase$9$3$1.fail_aroundBody4((IPsecconnectionBase$9$3$1) args[0], (ErrorCode) state[1]);
        return null;
    }
}
