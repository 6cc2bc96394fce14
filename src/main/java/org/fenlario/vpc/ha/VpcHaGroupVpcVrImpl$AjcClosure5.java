/*
 * Holds the captured arguments of VirtualRouterVmHaDetachL3Network so that an AspectJ around
 * advice can run the method body later. run unpacks the state array and calls the static body with
 * typed arguments.
 */
package org.fenlario.vpc.ha;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.fenlario.header.core.Completion;

public class VpcHaGroupVpcVrImpl$AjcClosure5 extends AroundClosure {
   public VpcHaGroupVpcVrImpl$AjcClosure5(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      // Slot 3 holds a boxed boolean, which Conversions.booleanValue unboxes. A state array built
      // in another slot order fails at these casts.
      VpcHaGroupVpcVrImpl.VirtualRouterVmHaDetachL3Network_aroundBody4((VpcHaGroupVpcVrImpl)state[0], (String)state[1], (String)state[2], Conversions.booleanValue(state[3]), (Completion)state[4], (JoinPoint)state[5]);
      return null;
   }
}
