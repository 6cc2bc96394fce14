/*
 * Lets the single-call around advice run success_aroundBody0, which removes the group record,
 * replies and advances the chain.
 */
package org.fenlario.vpc.ha;

import org.aspectj.runtime.internal.AroundClosure;

public class VpcHaGroupDeletionCompletion$AjcClosure1 extends AroundClosure {

    public VpcHaGroupDeletionCompletion$AjcClosure1(Object[] args) {
        super(args);

    }

    public Object run(Object[] args) {
        VpcHaGroupDeletionCompletion.success_aroundBody0((VpcHaGroupDeletionCompletion) args[0]);
        return null;
    }
}
