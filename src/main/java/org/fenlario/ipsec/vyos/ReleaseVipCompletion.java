/*
 * Release callback for rollback that logs a failed release as a warning and continues the rollback
 * either way, so a VIP release error never halts the remaining rollback steps.
 */
package org.fenlario.ipsec.vyos;

import org.fenlario.header.core.Completion;
import org.fenlario.header.core.workflow.FlowRollback;
import org.fenlario.header.errorcode.ErrorCode;

class ReleaseVipCompletion extends Completion {
    private final FlowRollback trigger;

    ReleaseVipCompletion(FlowRollback trigger) {
        super(trigger);
        this.trigger = trigger;
    }

    @Override
    public void success() {
        trigger.rollback();
    }

    @Override
    public void fail(ErrorCode errorCode) {
        VyosAcquireVipFlow.logger.warn(errorCode.getReadableDetails());

        trigger.rollback();
    }
}
