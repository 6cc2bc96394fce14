/*
 * Lets the async backup around advice continue into fail_aroundBody6, passing the error code that
 * fail stored at state index 1 next to the completion at index 0.
 */
package org.fenlario.vpc.ha;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class DeleteVpcHaGroupEventCompletion$AjcClosure7 extends AroundClosure {

    public DeleteVpcHaGroupEventCompletion$AjcClosure7(Object[] args) {
        super(args);

    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        DeleteVpcHaGroupEventCompletion.fail_aroundBody6((DeleteVpcHaGroupEventCompletion) args[0], (ErrorCode) state[1]);
        return null;
    }
}
