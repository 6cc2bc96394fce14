/*
 * Completion given to the IPsec backend update that relays the outcome to the workflow step's
 * trigger: success moves the flow on with next(), and failure hands the error to fail(). Each
 * public callback first runs the thread-context before advice. It then wraps the work in
 * AsyncBackupAspect around advice. That advice's closure calls a static body, which wraps the
 * trigger call in CompletionSingleCallAspect around advice. So the nesting runs from backup
 * handling on the outside, to the single-call guard, to the trigger call at the centre.
 */
package org.fenlario.vpc;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.errorcode.ErrorCode;

class VpcManagerImpl$6$1$1 extends Completion {
    /**
     * Trigger of the workflow step that waits on the backend; both outcome bodies act on it.
     */
    private final FlowTrigger trigger;
    final VpcManagerImpl$6$1 flow;

    /**
     * backup and backups go to Completion's constructor, and trigger is stored so that either
     * outcome can reach the step later.
     */
    VpcManagerImpl$6$1$1(VpcManagerImpl$6$1 flow, final AsyncBackup backup, AsyncBackup[] backups, final FlowTrigger trigger) {
        super(backup, backups);
        this.flow = flow;
        this.trigger = trigger;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    static final void success_aroundBody0(VpcManagerImpl$6$1$1 ajc$this) {
        // Advances the workflow to its next step once the backend reports success.
        ajc$this.trigger.next();
    }

    // guards the completion against being called more than once
    static final void success_aroundBody2(VpcManagerImpl$6$1$1 completion) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$1$cecd1872(completion,
                new VpcManagerImpl$6$1$1$AjcClosure1(new Object[]{completion}));
    }

    @Override
    public void success() {
        // The thread-context before advice runs ahead of the backup around advice and of the body
        // it leads to.
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$2$dd2b97fc(this);
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$1$cecd1872(this,
                new VpcManagerImpl$6$1$1$AjcClosure3(new Object[]{this}));
    }

    static final void fail_aroundBody4(VpcManagerImpl$6$1$1 ajc$this, ErrorCode err) {
        // Hands the backend's error code to the trigger unchanged, which ends this step with that
        // error.
        ajc$this.trigger.fail(err);
    }

    // guards the completion against being called more than once
    static final void fail_aroundBody6(VpcManagerImpl$6$1$1 completion, ErrorCode err) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$2$4b6fbdf7(completion,
                new VpcManagerImpl$6$1$1$AjcClosure5(new Object[]{completion, err}));
    }

    @Override
    public void fail(ErrorCode err) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$3$2310c27(this);
        // The error is packed at index 1, after the completion, so the closure can read it back
        // from its state.
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$2$22c2a4f1(this,
                new VpcManagerImpl$6$1$1$AjcClosure7(new Object[]{this, err}));
    }
}
