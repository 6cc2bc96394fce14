/*
 * Closure for the reply callback's run. It lets AsyncBackupAspect's around advice invoke
 * run_aroundBody0 with the callback and the reply message.
 */
package org.fenlario.vpc.ha;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.message.MessageReply;

public class vpcHaGroupApplianceVmImpl$1$AjcClosure1 extends AroundClosure {
   public vpcHaGroupApplianceVmImpl$1$AjcClosure1(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      // The reply comes from state slot 1, in the order that vpcHaGroupApplianceVmImpl$1.run uses
      // when it builds the array.
      vpcHaGroupApplianceVmImpl$1.run_aroundBody0((vpcHaGroupApplianceVmImpl$1)args[0], (MessageReply)state[1]);
      return null;
   }
}
