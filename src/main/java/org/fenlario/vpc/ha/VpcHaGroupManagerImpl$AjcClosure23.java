/*
 * AspectJ around closure that proceeds into deleteVirtualRouter_aroundBody22, the method the $8
 * flow calls with router inventories.
 */
package org.fenlario.vpc.ha;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.core.NoErrorCompletion;

public class VpcHaGroupManagerImpl$AjcClosure23 extends AroundClosure {

    public VpcHaGroupManagerImpl$AjcClosure23(Object [] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The List is cast raw; its elements are whatever the caller packed, in the $8 flow's case
        // VirtualRouterVmInventory values.
        VpcHaGroupManagerImpl.deleteVirtualRouter_aroundBody22((VpcHaGroupManagerImpl)state[0],(List)state[1],(NoErrorCompletion)state[2],(JoinPoint)state[3]);
        return null;
    }
}
