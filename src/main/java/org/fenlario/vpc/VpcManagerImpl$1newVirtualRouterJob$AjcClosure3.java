/*
 * Runs the static rollback accessor's body: run ignores its args, casts the seven captured state
 * entries in the order access$0 stored them, and calls access$0_aroundBody2, returning null since
 * it is void.
 */
package org.fenlario.vpc;

import java.util.Iterator;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.appliancevm.ApplianceVmSpec;
import org.fenlario.header.core.NoErrorCompletion;

public class VpcManagerImpl$1newVirtualRouterJob$AjcClosure3 extends AroundClosure {
    public VpcManagerImpl$1newVirtualRouterJob$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        VpcManagerImpl$1newVirtualRouterJob.access$0_aroundBody2((VpcManagerImpl$1newVirtualRouterJob)state[0], (Iterator)state[1], (ApplianceVmSpec)state[2], (String)state[3], (String)state[4], (NoErrorCompletion)state[5], (JoinPoint)state[6]);
        return null;
    }
}
