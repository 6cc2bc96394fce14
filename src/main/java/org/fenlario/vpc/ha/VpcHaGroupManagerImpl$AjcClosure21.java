/*
 * AspectJ around closure that proceeds into doDeletionVpcHaRouter_aroundBody20, the method the $7
 * chain task calls to delete a group.
 */
package org.fenlario.vpc.ha;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.core.Completion;
import org.fenlario.header.vpc.ha.VpcHaGroupDeletionMsg;

public class VpcHaGroupManagerImpl$AjcClosure21 extends AroundClosure {

    public VpcHaGroupManagerImpl$AjcClosure21(Object [] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state holds four values: manager, message, completion and JoinPoint at indexes 0 to
        // 3.
        VpcHaGroupManagerImpl.doDeletionVpcHaRouter_aroundBody20((VpcHaGroupManagerImpl)state[0],(VpcHaGroupDeletionMsg)state[1],(Completion)state[2],(JoinPoint)state[3]);
        return null;
    }
}
