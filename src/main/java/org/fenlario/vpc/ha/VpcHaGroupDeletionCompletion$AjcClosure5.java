/*
 * Lets the single-call around advice run fail_aroundBody4, with the error code taken from state
 * index 1 to match the array built in fail_aroundBody6.
 */
package org.fenlario.vpc.ha;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class VpcHaGroupDeletionCompletion$AjcClosure5 extends AroundClosure {

    public VpcHaGroupDeletionCompletion$AjcClosure5(Object[] args) {
        super(args);

    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        VpcHaGroupDeletionCompletion.fail_aroundBody4((VpcHaGroupDeletionCompletion) args[0], (ErrorCode) state[1]);
        return null;
    }
}
