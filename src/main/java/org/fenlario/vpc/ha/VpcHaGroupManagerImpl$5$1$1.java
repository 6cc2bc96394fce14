/*
 * Completion that sends the result of an asynchronous cascade call on to a workflow FlowTrigger.
 * On success it advances the flow with next(); on failure it hands the ErrorCode to fail(). Each
 * public callback first runs the thread-context before-advice, then passes control through two
 * nested around-advice layers before it reaches the body. success() wraps success_aroundBody2 in
 * the async-backup advice, and that body wraps success_aroundBody0 in the single-call advice.
 * fail() follows the same chain through fail_aroundBody6 and then fail_aroundBody4.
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

class VpcHaGroupManagerImpl$5$1$1 extends Completion {
    final VpcHaGroupManagerImpl$5$1 outer;
    /**
     * The innermost bodies resume or fail this trigger; it is assigned once, in the constructor.
     */
    private final FlowTrigger trigger;

    VpcHaGroupManagerImpl$5$1$1(VpcHaGroupManagerImpl$5$1 outer, AsyncBackup backup, AsyncBackup[] backups,
            FlowTrigger trigger) {
        // The creating flow step passes the trigger itself as the single backup and an empty
        // backups array, and both go straight to the Completion superclass.
        super(backup, backups);
        this.outer = outer;
        this.trigger = trigger;
        // This is the last constructor step, so the thread-context after-advice is applied to this
        // instance only after both fields are assigned.
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    @Override
    public void success() {
        // restore thread context, then run the body through the async-backup and single-call aspects
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$2$dd2b97fc(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        // The array layout is fixed: index 0 holds this completion, and the closure casts it back
        // to call success_aroundBody2.
        Object[] args = new Object[1];
        args[0] = this;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$1$cecd1872(this,
                new VpcHaGroupManagerImpl$5$1$1$AjcClosure3(args));
    }

    @Override
    public void fail(ErrorCode errorCode) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$3$2310c27(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = this;
        // Index 1 carries the ErrorCode; the closure reads it back from its stored state at the
        // same index.
        args[1] = errorCode;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$2$22c2a4f1(this,
                new VpcHaGroupManagerImpl$5$1$1$AjcClosure7(args));
    }

    static final void success_aroundBody0(VpcHaGroupManagerImpl$5$1$1 self) {
        // Innermost success body: it moves the workflow on to its next step.
        self.trigger.next();
    }

    static final void success_aroundBody2(VpcHaGroupManagerImpl$5$1$1 self) {
        // Middle layer, reached from the async-backup advice: it gives the single-call advice a
        // closure that, when run, calls success_aroundBody0.
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] args = new Object[1];
        args[0] = self;
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$1$cecd1872(self,
                new VpcHaGroupManagerImpl$5$1$1$AjcClosure1(args));
    }

    static final void fail_aroundBody4(VpcHaGroupManagerImpl$5$1$1 self, ErrorCode errorCode) {
        // Innermost failure body: it passes the error code unchanged to the trigger.
        self.trigger.fail(errorCode);
    }

    static final void fail_aroundBody6(VpcHaGroupManagerImpl$5$1$1 self, ErrorCode errorCode) {
        // Same layering as success_aroundBody2, but the array is two elements long so that
        // AjcClosure5 can pick up the ErrorCode at index 1.
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = self;
        args[1] = errorCode;
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$2$4b6fbdf7(self,
                new VpcHaGroupManagerImpl$5$1$1$AjcClosure5(args));
    }
}
