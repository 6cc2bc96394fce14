/*
 * Per-L3 acquire callback inside the While loop: a failure is recorded in the shared list instead
 * of stopping the loop, and either way the loop is told this item is finished.
 */
package org.fenlario.ipsec.vyos;

import java.util.List;

import org.fenlario.header.core.Completion;
import org.fenlario.header.core.WhileCompletion;
import org.fenlario.header.errorcode.ErrorCode;

class AcquireVipCompletion extends Completion {
    private final WhileCompletion whileCompletion;
    private final List<ErrorCode> errs;

    AcquireVipCompletion(WhileCompletion completion, List<ErrorCode> errs) {
        super(completion);
        this.whileCompletion = completion;
        this.errs = errs;
    }

    @Override
    public void success() {
        whileCompletion.done();
    }

    @Override
    public void fail(ErrorCode errorCode) {
        errs.add(errorCode);
        whileCompletion.done();
    }
}
