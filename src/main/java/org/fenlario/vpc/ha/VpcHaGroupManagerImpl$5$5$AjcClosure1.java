/*
 * Around-advice closure for a handler taking an ErrorCode and a map: it takes element 0 from run's
 * argument, the ErrorCode from state index 1 and the map from state index 2, and passes them to
 * handle_aroundBody0.
 */
package org.fenlario.vpc.ha;

import java.util.Map;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class VpcHaGroupManagerImpl$5$5$AjcClosure1 extends AroundClosure {
public VpcHaGroupManagerImpl$5$5$AjcClosure1(Object[] args) { super(args); }
public Object run(Object[] args) {
 VpcHaGroupManagerImpl$5$5.handle_aroundBody0((VpcHaGroupManagerImpl$5$5) args[0], (ErrorCode) state[1], (Map) state[2]); return null;

}
}
