/*
 * Lets the single-call around advice run success_aroundBody0, which publishes the deletion event;
 * run casts args[0] back to the completion.
 */
package org.fenlario.vpc.ha;

import org.aspectj.runtime.internal.AroundClosure;

public class DeleteVpcHaGroupEventCompletion$AjcClosure1 extends AroundClosure {

    public DeleteVpcHaGroupEventCompletion$AjcClosure1(Object[] args) {
        super(args);

    }

    public Object run(Object[] args) {
        DeleteVpcHaGroupEventCompletion.success_aroundBody0((DeleteVpcHaGroupEventCompletion) args[0]);
        return null;
    }
}
