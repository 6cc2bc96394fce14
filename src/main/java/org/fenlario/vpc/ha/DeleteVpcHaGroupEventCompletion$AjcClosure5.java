/*
 * Lets the single-call around advice run fail_aroundBody4, with the completion taken from the
 * proceed arguments and the error code from state index 1, as fail_aroundBody6 packed it.
 */
package org.fenlario.vpc.ha;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class DeleteVpcHaGroupEventCompletion$AjcClosure5 extends AroundClosure {

    public DeleteVpcHaGroupEventCompletion$AjcClosure5(Object[] args) {
        super(args);

    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        DeleteVpcHaGroupEventCompletion.fail_aroundBody4((DeleteVpcHaGroupEventCompletion) args[0], (ErrorCode) state[1]);
        return null;
    }
}
