/*
 * Completion that ends the monitor-IP backend step: success advances the flow trigger and failure
 * fails it with the given error. Each call runs the thread-context before advice and then the
 * async-backup around advice through closure 3 or 7. That closure's body applies the single-call
 * around advice through closure 1 or 5, and only that innermost body touches the trigger.
 */
package org.fenlario.vpc.ha;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.errorcode.ErrorCode;

class VpcHaGroupManagerImpl$3$2$1$1 extends Completion {
    final VpcHaGroupManagerImpl$3$2$1 parent;
    /**
     * The flow step's trigger; the creator also passes it as the backup to the superclass.
     */
    private final FlowTrigger val$trigger;

    VpcHaGroupManagerImpl$3$2$1$1(VpcHaGroupManagerImpl$3$2$1 parent, AsyncBackup backup, AsyncBackup[] backups, FlowTrigger trigger) {
        super(backup, backups);
        this.parent = parent;
        this.val$trigger = trigger;
        // Placed after the fields are set so the thread-context after advice sees them.
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    @Override
    public void success() {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$2$dd2b97fc(this);
        // Wraps only this instance; the trigger is reached through the instance when the layers
        // proceed.
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$1$cecd1872(this, new VpcHaGroupManagerImpl$3$2$1$1$AjcClosure3(new Object[]{this}));
    }

    static final void success_aroundBody0(VpcHaGroupManagerImpl$3$2$1$1 ajc$this) {
        // Lets the workflow move to its next step once the nested call has finished.
        ajc$this.val$trigger.next();
    }

    // guards against the completion being called more than once
    static final void success_aroundBody2(VpcHaGroupManagerImpl$3$2$1$1 completion) {
        CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$1$cecd1872(completion, new VpcHaGroupManagerImpl$3$2$1$1$AjcClosure1(new Object[]{completion}));
    }

    @Override
    public void fail(ErrorCode errorCode) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$3$2310c27(this);
        // The error code travels in the closure state so the innermost body can hand it on
        // unchanged.
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$2$22c2a4f1(this, new VpcHaGroupManagerImpl$3$2$1$1$AjcClosure7(new Object[]{this, errorCode}));
    }

    static final void fail_aroundBody4(VpcHaGroupManagerImpl$3$2$1$1 ajc$this, ErrorCode errorCode) {
        // Fails the whole flow, which starts rollback of the steps already run.
        ajc$this.val$trigger.fail(errorCode);
    }

    static final void fail_aroundBody6(VpcHaGroupManagerImpl$3$2$1$1 completion, ErrorCode errorCode) {
        // Same layering as the success path, but with the failure variant of the single-call
        // advice.
        CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$2$4b6fbdf7(completion, new VpcHaGroupManagerImpl$3$2$1$1$AjcClosure5(new Object[]{completion, errorCode}));
    }
}
