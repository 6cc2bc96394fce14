/*
 * Closure for applianceVmSyncConfigAfterAddToHaGroup. run passes the appliance VM inventory, a
 * string, the completion and the join point from state to the static body.
 */
package org.fenlario.vpc.ha;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.appliancevm.ApplianceVmInventory;
import org.fenlario.header.core.NoErrorCompletion;

public class vpcHaGroupApplianceVmImpl$AjcClosure3 extends AroundClosure {
   public vpcHaGroupApplianceVmImpl$AjcClosure3(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      // Casts fail with ClassCastException if the state array was filled in a different order.
      vpcHaGroupApplianceVmImpl.applianceVmSyncConfigAfterAddToHaGroup_aroundBody2((vpcHaGroupApplianceVmImpl)state[0], (ApplianceVmInventory)state[1], (String)state[2], (NoErrorCompletion)state[3], (JoinPoint)state[4]);
      return null;
   }
}
