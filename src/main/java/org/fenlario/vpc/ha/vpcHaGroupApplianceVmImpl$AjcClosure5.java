/*
 * Closure for a lambda body of vpcHaGroupApplianceVmImpl. run passes the captured string and
 * WhileCompletion to lambda$0_aroundBody4 under the around advice.
 */
package org.fenlario.vpc.ha;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.core.WhileCompletion;

public class vpcHaGroupApplianceVmImpl$AjcClosure5 extends AroundClosure {
   public vpcHaGroupApplianceVmImpl$AjcClosure5(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      // The WhileCompletion lets the body signal its loop iteration; run itself returns null.
      vpcHaGroupApplianceVmImpl.lambda$0_aroundBody4((vpcHaGroupApplianceVmImpl)state[0], (String)state[1], (WhileCompletion)state[2], (JoinPoint)state[3]);
      return null;
   }
}
