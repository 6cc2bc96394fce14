/*
 * Closure for syncVirtualRouterHaConfigToBackend. run rebuilds the typed arguments from state and
 * calls syncVirtualRouterHaConfigToBackend_aroundBody8 when the surrounding advice proceeds.
 */
package org.fenlario.vpc.ha;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.fenlario.header.core.Completion;

public class VpcHaGroupVpcVrImpl$AjcClosure9 extends AroundClosure {
   public VpcHaGroupVpcVrImpl$AjcClosure9(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      // Slot 2 holds the boolean flag in boxed form and is unboxed before the call. run always
      // returns null because the body returns nothing.
      VpcHaGroupVpcVrImpl.syncVirtualRouterHaConfigToBackend_aroundBody8((VpcHaGroupVpcVrImpl)state[0], (String)state[1], Conversions.booleanValue(state[2]), (Completion)state[3], (JoinPoint)state[4]);
      return null;
   }
}
