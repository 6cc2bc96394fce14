/*
 * Completion for enabling HA on the group's master router during the monitor-IP backend step. On
 * success it does not advance the flow. Instead it calls the manager's access$4 with the master
 * UUID and a nested completion that advances the trigger, so the flow moves on only when both
 * calls succeed. On failure it fails the trigger directly. Both paths pass through the
 * thread-context, async-backup and single-call advice in that order, via closures 3/1 for success
 * and 7/5 for failure.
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

class VpcHaGroupManagerImpl$3$2$1 extends Completion {
    final VpcHaGroupManagerImpl$3$2 parent;
    /**
     * UUID of the master router; it is reused for the second call made on success.
     */
    private final String val$masterUuid;
    /**
     * Kept so the trigger can be passed on to the nested completion or failed here.
     */
    private final FlowTrigger val$trigger;

    VpcHaGroupManagerImpl$3$2$1(VpcHaGroupManagerImpl$3$2 parent, AsyncBackup backup, AsyncBackup[] backups, String masterUuid, FlowTrigger trigger) {
        super(backup, backups);
        this.parent = parent;
        this.val$masterUuid = masterUuid;
        this.val$trigger = trigger;
        // Runs after the fields are assigned so the thread-context after advice sees the finished
        // completion.
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    @Override
    public void success() {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$2$dd2b97fc(this);
        // Only this instance goes into the closure; master UUID and trigger are read from its
        // fields when the body runs.
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$1$cecd1872(this, new VpcHaGroupManagerImpl$3$2$1$AjcClosure3(new Object[]{this}));
    }

    static final void success_aroundBody0(VpcHaGroupManagerImpl$3$2$1 ajc$this) {
        // The trigger is passed both as the nested completion's backup and as its target, with an
        // empty extra-backup array. Any failure in this second call therefore fails the same flow.
        VpcHaGroupManagerImpl.access$4(ajc$this.parent.parent.manager, ajc$this.val$masterUuid, new VpcHaGroupManagerImpl$3$2$1$1(ajc$this, ajc$this.val$trigger, new AsyncBackup[0], ajc$this.val$trigger));
    }

    // guards against the completion being called more than once
    static final void success_aroundBody2(VpcHaGroupManagerImpl$3$2$1 completion) {
        CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$1$cecd1872(completion, new VpcHaGroupManagerImpl$3$2$1$AjcClosure1(new Object[]{completion}));
    }

    @Override
    public void fail(ErrorCode errorCode) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$3$2310c27(this);
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$2$22c2a4f1(this, new VpcHaGroupManagerImpl$3$2$1$AjcClosure7(new Object[]{this, errorCode}));
    }

    static final void fail_aroundBody4(VpcHaGroupManagerImpl$3$2$1 ajc$this, ErrorCode errorCode) {
        // A failure in enabling HA skips the second call entirely and fails the flow.
        ajc$this.val$trigger.fail(errorCode);
    }

    static final void fail_aroundBody6(VpcHaGroupManagerImpl$3$2$1 completion, ErrorCode errorCode) {
        // Mirrors the success path but uses the failure variant of the single-call advice.
        CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$2$4b6fbdf7(completion, new VpcHaGroupManagerImpl$3$2$1$AjcClosure5(new Object[]{completion, errorCode}));
    }
}
