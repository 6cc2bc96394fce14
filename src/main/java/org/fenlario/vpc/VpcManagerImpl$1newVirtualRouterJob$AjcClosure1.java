/*
 * Runs one HA spec rollback step: run ignores its args and casts the seven captured state entries,
 * whose order must match the array built in createApplianceVmHaSpecRollBack, returning null for
 * the void body.
 */
package org.fenlario.vpc;

import java.util.Iterator;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.appliancevm.ApplianceVmSpec;
import org.fenlario.header.core.NoErrorCompletion;

public class VpcManagerImpl$1newVirtualRouterJob$AjcClosure1 extends AroundClosure {
    public VpcManagerImpl$1newVirtualRouterJob$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        VpcManagerImpl$1newVirtualRouterJob.createApplianceVmHaSpecRollBack_aroundBody0((VpcManagerImpl$1newVirtualRouterJob)state[0], (Iterator)state[1], (ApplianceVmSpec)state[2], (String)state[3], (String)state[4], (NoErrorCompletion)state[5], (JoinPoint)state[6]);
        return null;
    }
}
