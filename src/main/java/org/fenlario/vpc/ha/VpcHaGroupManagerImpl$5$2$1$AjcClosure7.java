/*
 * Outer failure-path closure: element 0 of run's argument and the ErrorCode at state index 1 are
 * handed to fail_aroundBody6, the single-call layer.
 */
package org.fenlario.vpc.ha;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class VpcHaGroupManagerImpl$5$2$1$AjcClosure7 extends AroundClosure {
public VpcHaGroupManagerImpl$5$2$1$AjcClosure7(Object[] args) { super(args); }
public Object run(Object[] args) {
 VpcHaGroupManagerImpl$5$2$1.fail_aroundBody6((VpcHaGroupManagerImpl$5$2$1) args[0], (ErrorCode) state[1]); return null;

}
}
