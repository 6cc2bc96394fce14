/*
 * Closure for the cleanup completion's done. run passes the completion and the error list from
 * state slot 1 to done_aroundBody0.
 */
package org.fenlario.vpc.ha;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCodeList;

public class vpcHaGroupApplianceVmImpl$2$AjcClosure1 extends AroundClosure {
   public vpcHaGroupApplianceVmImpl$2$AjcClosure1(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      vpcHaGroupApplianceVmImpl$2.done_aroundBody0((vpcHaGroupApplianceVmImpl$2)args[0], (ErrorCodeList)state[1]);
      return null;
   }
}
