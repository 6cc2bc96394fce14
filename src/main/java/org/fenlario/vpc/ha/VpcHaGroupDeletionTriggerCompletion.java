/*
 * Bridges an asynchronous result back into a flow step: success moves the FlowTrigger on to the
 * next step, and fail stops the flow with the same error code. It keeps the
 * VpcHaGroupDeletionCompletion it was built for as owner.
 */
package org.fenlario.vpc.ha;

import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.errorcode.ErrorCode;

class VpcHaGroupDeletionTriggerCompletion extends Completion {

    private final FlowTrigger trigger;
    final VpcHaGroupDeletionCompletion owner;

    VpcHaGroupDeletionTriggerCompletion(VpcHaGroupDeletionCompletion owner, AsyncBackup parent, AsyncBackup[] asyncBackupList, FlowTrigger trigger) {
        super(parent, asyncBackupList);
        this.owner = owner;
        this.trigger = trigger;
    }

    @Override
    public void success() {
        trigger.next();
    }

    @Override
    public void fail(ErrorCode errorCode) {
        trigger.fail(errorCode);
    }
}
