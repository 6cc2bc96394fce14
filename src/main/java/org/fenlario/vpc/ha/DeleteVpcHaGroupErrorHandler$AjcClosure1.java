/*
 * Lets the async backup around advice run the error handler's body, with the handler taken from
 * the proceed arguments and the error code and data from the stored state.
 */
package org.fenlario.vpc.ha;

import java.util.Map;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class DeleteVpcHaGroupErrorHandler$AjcClosure1 extends AroundClosure {

    public DeleteVpcHaGroupErrorHandler$AjcClosure1(Object[] args) {
        super(args);

    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // State indexes 1 and 2 hold the error code and data map exactly as handle packed them;
        // index 0 is the handler.
        DeleteVpcHaGroupErrorHandler.handle_aroundBody0((DeleteVpcHaGroupErrorHandler) args[0], (ErrorCode) state[1], (Map) state[2]);
        return null;
    }
}
