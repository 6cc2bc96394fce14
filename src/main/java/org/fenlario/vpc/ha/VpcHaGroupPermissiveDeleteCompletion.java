/*
 * Bridges the result of the "deletion.delete" cascade started by VpcHaGroupPermissiveDeleteFlow
 * back into that flow. success moves the trigger on to the next step, and fail stops the flow with
 * the cascade's error code.
 */
package org.fenlario.vpc.ha;

import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.errorcode.ErrorCode;

class VpcHaGroupPermissiveDeleteCompletion extends Completion {

    private final FlowTrigger trigger;
    final VpcHaGroupPermissiveDeleteFlow owner;

    VpcHaGroupPermissiveDeleteCompletion(VpcHaGroupPermissiveDeleteFlow owner, AsyncBackup parent, AsyncBackup[] asyncBackupList, FlowTrigger trigger) {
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
