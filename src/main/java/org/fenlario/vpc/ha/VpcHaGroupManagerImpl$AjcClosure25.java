/*
 * AspectJ around closure that proceeds into createVpcHaGroup_aroundBody24 with an
 * APICreateVpcHaGroupMsg and a ReturnValueCompletion.
 */
package org.fenlario.vpc.ha;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.vpc.ha.APICreateVpcHaGroupMsg;

public class VpcHaGroupManagerImpl$AjcClosure25 extends AroundClosure {

    public VpcHaGroupManagerImpl$AjcClosure25(Object [] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state holds four values: manager, message, completion and JoinPoint at indexes 0 to
        // 3; the completion is cast raw.
        VpcHaGroupManagerImpl.createVpcHaGroup_aroundBody24((VpcHaGroupManagerImpl)state[0],(APICreateVpcHaGroupMsg)state[1],(ReturnValueCompletion)state[2],(JoinPoint)state[3]);
        return null;
    }
}
