/*
 * AspectJ around closure that proceeds into handle_aroundBody18 for a VpcHaGroupDeletionMsg.
 */
package org.fenlario.vpc.ha;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.vpc.ha.VpcHaGroupDeletionMsg;

public class VpcHaGroupManagerImpl$AjcClosure19 extends AroundClosure {

    public VpcHaGroupManagerImpl$AjcClosure19(Object [] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Manager, message and JoinPoint are read from state indexes 0, 1 and 2; the proceed
        // arguments are not read.
        VpcHaGroupManagerImpl.handle_aroundBody18((VpcHaGroupManagerImpl)state[0],(VpcHaGroupDeletionMsg)state[1],(JoinPoint)state[2]);
        return null;
    }
}
