/*
 * Second failure closure, with the same argument layout: the owner comes from the run arguments
 * and the error code from state[1], both passed to fail_aroundBody6. It returns null because the
 * callback returns nothing.
 */
package org.fenlario.vpc.ha;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public
 class VpcHaGroupManagerImpl$5$1$1$AjcClosure7 extends AroundClosure {
    public VpcHaGroupManagerImpl$5$1$1$AjcClosure7(Object[] args) {
        super(args);
    }
    public Object run(Object[] args) {
        Object[] state = super.state;
        VpcHaGroupManagerImpl$5$1$1.fail_aroundBody6(
            (VpcHaGroupManagerImpl$5$1$1) args[0],
            (ErrorCode) state[1]);
        return null;
    }
}
