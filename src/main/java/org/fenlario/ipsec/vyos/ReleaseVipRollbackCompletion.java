/*
 * Completion for a VIP release during rollback. It logs any release error as a warning and then
 * continues the rollback, so both success and failure let the remaining rollback steps run.
 */
package org.fenlario.ipsec.vyos;

import org.fenlario.header.core.Completion;
import org.fenlario.header.core.workflow.FlowRollback;
import org.fenlario.header.errorcode.ErrorCode;

class ReleaseVipRollbackCompletion extends Completion {
    private final FlowRollback trigger;

    ReleaseVipRollbackCompletion(FlowRollback trigger) {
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
