/*
 * AspectJ around closure that proceeds into handle_aroundBody10 for an APIUpdateVpcHaGroupMsg.
 */
package org.fenlario.vpc.ha;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.vpc.ha.APIUpdateVpcHaGroupMsg;

public class VpcHaGroupManagerImpl$AjcClosure11 extends AroundClosure {

    public VpcHaGroupManagerImpl$AjcClosure11(Object [] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Manager, message and JoinPoint are read from state indexes 0, 1 and 2; the proceed
        // arguments are not read.
        VpcHaGroupManagerImpl.handle_aroundBody10((VpcHaGroupManagerImpl)state[0],(APIUpdateVpcHaGroupMsg)state[1],(JoinPoint)state[2]);
        return null;
    }
}
