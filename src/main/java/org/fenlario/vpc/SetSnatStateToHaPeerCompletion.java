package org.fenlario.vpc;

import org.fenlario.header.core.Completion;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.errorcode.ErrorCode;

/**
 * Ends the SNAT HA task on one peer router when the router answered the SNAT state call.
 */
class SetSnatStateToHaPeerCompletion extends ReturnValueCompletion<String> {
    private final Completion completion;

    SetSnatStateToHaPeerCompletion(Completion completion) {
        super(completion);
        this.completion = completion;
    }

    @Override
    public void success(String serviceStatus) {
        completion.success();
    }

    @Override
    public void fail(ErrorCode errorCode) {
        completion.fail(errorCode);
    }
}
