/*
 * Closure for syncHa. run casts the five captured state slots and hands them to syncHa_aroundBody6
 * when the around advice proceeds.
 */
package org.fenlario.vpc.ha;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.core.Completion;

public class VpcHaGroupVpcVrImpl$AjcClosure7 extends AroundClosure {
   public VpcHaGroupVpcVrImpl$AjcClosure7(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      // The Long in slot 2 is passed through still boxed, so the body receives whatever object was
      // captured, including null.
      VpcHaGroupVpcVrImpl.syncHa_aroundBody6((VpcHaGroupVpcVrImpl)state[0], (String)state[1], (Long)state[2], (Completion)state[3], (JoinPoint)state[4]);
      return null;
   }
}
