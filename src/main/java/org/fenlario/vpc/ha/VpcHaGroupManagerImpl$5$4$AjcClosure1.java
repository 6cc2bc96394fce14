/*
 * Around-advice closure for the done handler: it casts element 0 to the handler, takes the data
 * map from stored state index 1, and calls handle_aroundBody0.
 */
package org.fenlario.vpc.ha;

import java.util.Map;

import org.aspectj.runtime.internal.AroundClosure;

public class VpcHaGroupManagerImpl$5$4$AjcClosure1 extends AroundClosure {
public VpcHaGroupManagerImpl$5$4$AjcClosure1(Object[] args) { super(args); }
public Object run(Object[] args) {
 VpcHaGroupManagerImpl$5$4.handle_aroundBody0((VpcHaGroupManagerImpl$5$4) args[0], (Map) state[1]); return null;

}
}
