/*
 * AspectJ around closure that proceeds into doDeleteVpcHaRouter_aroundBody14 with an
 * APIDeleteVpcHaGroupMsg and a Completion.
 */
package org.fenlario.vpc.ha;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.core.Completion;
import org.fenlario.header.vpc.ha.APIDeleteVpcHaGroupMsg;

public class VpcHaGroupManagerImpl$AjcClosure15 extends AroundClosure {

    public VpcHaGroupManagerImpl$AjcClosure15(Object [] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state holds four values: manager, message, completion and JoinPoint at indexes 0 to
        // 3. A different order would fail these casts.
        VpcHaGroupManagerImpl.doDeleteVpcHaRouter_aroundBody14((VpcHaGroupManagerImpl)state[0],(APIDeleteVpcHaGroupMsg)state[1],(Completion)state[2],(JoinPoint)state[3]);
        return null;
    }
}
