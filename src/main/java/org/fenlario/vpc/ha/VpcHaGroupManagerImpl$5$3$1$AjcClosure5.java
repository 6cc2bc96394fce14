/*
 * Failure-path closure: the completion comes from element 0 of run's argument and the ErrorCode
 * from stored state index 1, then fail_aroundBody4 runs.
 */
package org.fenlario.vpc.ha;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class VpcHaGroupManagerImpl$5$3$1$AjcClosure5 extends AroundClosure {
public VpcHaGroupManagerImpl$5$3$1$AjcClosure5(Object[] args) { super(args); }
public Object run(Object[] args) {
 VpcHaGroupManagerImpl$5$3$1.fail_aroundBody4((VpcHaGroupManagerImpl$5$3$1) args[0], (ErrorCode) state[1]); return null;

}
}
