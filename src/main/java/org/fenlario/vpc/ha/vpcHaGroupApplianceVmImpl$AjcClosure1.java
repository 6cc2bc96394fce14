/*
 * Closure for createApplianceVmHaSpecRollBack. run casts the spec, two strings, the completion and
 * the join point from state and passes them to the static body.
 */
package org.fenlario.vpc.ha;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.appliancevm.ApplianceVmSpec;
import org.fenlario.header.core.NoErrorCompletion;

public class vpcHaGroupApplianceVmImpl$AjcClosure1 extends AroundClosure {
   public vpcHaGroupApplianceVmImpl$AjcClosure1(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      // The two String slots are passed in the order they were captured; swapping them in the
      // state array would silently exchange the arguments.
      vpcHaGroupApplianceVmImpl.createApplianceVmHaSpecRollBack_aroundBody0((vpcHaGroupApplianceVmImpl)state[0], (ApplianceVmSpec)state[1], (String)state[2], (String)state[3], (NoErrorCompletion)state[4], (JoinPoint)state[5]);
      return null;
   }
}
