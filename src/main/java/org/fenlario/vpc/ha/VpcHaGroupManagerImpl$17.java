package org.fenlario.vpc.ha;

import java.util.Map;

import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.core.workflow.FlowErrorHandler;
import org.fenlario.header.errorcode.ErrorCode;

/**
 * Error handler of the create chain: the earlier flows are rolled back, the caller gets the error.
 */
class VpcHaGroupManagerImpl$17 extends FlowErrorHandler {
    final VpcHaGroupManagerImpl outer;
    private final ReturnValueCompletion completion;

    VpcHaGroupManagerImpl$17(VpcHaGroupManagerImpl impl, ReturnValueCompletion completion) {
        super(completion);
        this.outer = impl;
        this.completion = completion;
    }

    public void handle(ErrorCode errCode, Map data) {
        completion.fail(errCode);
    }
}
