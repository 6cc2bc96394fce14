/*
 * AspectJ around closure that proceeds into handle_aroundBody0 for an OverlayMessage.
 */
package org.fenlario.vpc.ha;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.message.OverlayMessage;

public class VpcHaGroupManagerImpl$AjcClosure1 extends AroundClosure {

    public VpcHaGroupManagerImpl$AjcClosure1(Object [] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Every value comes from the captured state, with the manager at 0, the message at 1 and
        // the JoinPoint at 2; the proceed arguments are not read.
        VpcHaGroupManagerImpl.handle_aroundBody0((VpcHaGroupManagerImpl)state[0],(OverlayMessage)state[1],(JoinPoint)state[2]);
        return null;
    }
}
