/*
 * Around-advice closure: run casts element 0 back to the completion and calls success_aroundBody0,
 * which advances the trigger; it returns null.
 */
package org.fenlario.vpc.ha;

import org.aspectj.runtime.internal.AroundClosure;

public class VpcHaGroupManagerImpl$5$2$1$AjcClosure1 extends AroundClosure {
public VpcHaGroupManagerImpl$5$2$1$AjcClosure1(Object[] args) { super(args); }
public Object run(Object[] args) {
 VpcHaGroupManagerImpl$5$2$1.success_aroundBody0((VpcHaGroupManagerImpl$5$2$1) args[0]); return null;

}
}
