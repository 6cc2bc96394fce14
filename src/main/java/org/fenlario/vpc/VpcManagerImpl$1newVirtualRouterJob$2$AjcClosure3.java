/*
 * Same shape as AjcClosure1, but run calls success_aroundBody2 with the object in args[0] and the
 * inventory held at state index 1, returning null.
 */
package org.fenlario.vpc;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.appliancevm.ApplianceVmInventory;

public class VpcManagerImpl$1newVirtualRouterJob$2$AjcClosure3 extends AroundClosure {
    public VpcManagerImpl$1newVirtualRouterJob$2$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        VpcManagerImpl$1newVirtualRouterJob$2.success_aroundBody2((VpcManagerImpl$1newVirtualRouterJob$2)args[0], (ApplianceVmInventory)state[1]);
        return null;
    }
}
