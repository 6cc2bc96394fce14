/*
 * Around-advice closure used by success(): element 0 is cast back and passed into
 * success_aroundBody2, the single-call layer.
 */
package org.fenlario.vpc.ha;

import org.aspectj.runtime.internal.AroundClosure;

public class VpcHaGroupManagerImpl$5$3$1$AjcClosure3 extends AroundClosure {
public VpcHaGroupManagerImpl$5$3$1$AjcClosure3(Object[] args) { super(args); }
public Object run(Object[] args) {
 VpcHaGroupManagerImpl$5$3$1.success_aroundBody2((VpcHaGroupManagerImpl$5$3$1) args[0]); return null;

}
}
