/*
 * Closure that an around advice proceeds through: run calls success_aroundBody0 with the object in
 * args[0] and the inventory at state index 1, returning null for the void body.
 */
package org.fenlario.vpc;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.appliancevm.ApplianceVmInventory;

public class VpcManagerImpl$1newVirtualRouterJob$2$AjcClosure1 extends AroundClosure {
    public VpcManagerImpl$1newVirtualRouterJob$2$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        VpcManagerImpl$1newVirtualRouterJob$2.success_aroundBody0((VpcManagerImpl$1newVirtualRouterJob$2)args[0], (ApplianceVmInventory)state[1]);
        return null;
    }
}
