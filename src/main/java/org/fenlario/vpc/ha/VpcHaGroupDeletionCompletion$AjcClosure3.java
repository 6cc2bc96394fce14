/*
 * Lets the async backup around advice continue into success_aroundBody2, which wraps the success
 * body in the single-call advice.
 */
package org.fenlario.vpc.ha;

import org.aspectj.runtime.internal.AroundClosure;

public class VpcHaGroupDeletionCompletion$AjcClosure3 extends AroundClosure {

    public VpcHaGroupDeletionCompletion$AjcClosure3(Object[] args) {
        super(args);

    }

    public Object run(Object[] args) {
        VpcHaGroupDeletionCompletion.success_aroundBody2((VpcHaGroupDeletionCompletion) args[0]);
        return null;
    }
}
