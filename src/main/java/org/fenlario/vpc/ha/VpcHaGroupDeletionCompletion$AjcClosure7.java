/*
 * Lets the async backup around advice continue into fail_aroundBody6, passing the error code that
 * fail stored at state index 1 next to the completion at index 0.
 */
package org.fenlario.vpc.ha;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class VpcHaGroupDeletionCompletion$AjcClosure7 extends AroundClosure {

    public VpcHaGroupDeletionCompletion$AjcClosure7(Object[] args) {
        super(args);

    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        VpcHaGroupDeletionCompletion.fail_aroundBody6((VpcHaGroupDeletionCompletion) args[0], (ErrorCode) state[1]);
        return null;
    }
}
