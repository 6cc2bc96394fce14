/*
 * Lets the async backup around advice continue into success_aroundBody2, which wraps the
 * publishing body in the single-call advice.
 */
package org.fenlario.vpc.ha;

import org.aspectj.runtime.internal.AroundClosure;

public class DeleteVpcHaGroupEventCompletion$AjcClosure3 extends AroundClosure {

    public DeleteVpcHaGroupEventCompletion$AjcClosure3(Object[] args) {
        super(args);

    }

    public Object run(Object[] args) {
        DeleteVpcHaGroupEventCompletion.success_aroundBody2((DeleteVpcHaGroupEventCompletion) args[0]);
        return null;
    }
}
