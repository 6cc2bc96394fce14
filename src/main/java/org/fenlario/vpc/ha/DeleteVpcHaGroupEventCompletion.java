/*
 * Reports the end of a group-deletion API call by publishing the deletion event on the manager's
 * bus, with the error attached when it fails. success and fail each set the thread context, then
 * nest two around advices. The async backup advice runs a closure that calls success_aroundBody2
 * or fail_aroundBody6. Each of these wraps the real body in the single-call advice through a
 * second closure. The publishing bodies success_aroundBody0 and fail_aroundBody4 therefore sit
 * innermost, inside both advices.
 */
package org.fenlario.vpc.ha;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.header.vpc.ha.APIDeleteVpcHaGroupEvent;

class DeleteVpcHaGroupEventCompletion extends Completion {
    /**
     * Both paths publish this same event instance; only the failure path changes it first, with
     * setError.
     */
    private final APIDeleteVpcHaGroupEvent evt;
    /**
     * Package-visible so the static body methods can reach its bus.
     */
    final VpcHaGroupManagerImpl manager;


    DeleteVpcHaGroupEventCompletion(VpcHaGroupManagerImpl manager, AsyncBackup parent, AsyncBackup[] asyncBackupList, APIDeleteVpcHaGroupEvent evt) {
        super(parent, asyncBackupList);
        this.manager = manager;
        this.evt = evt;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    // the body runs inside the async backup advice, then the single-call advice
    @Override
    public void success() {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$2$dd2b97fc(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        // One slot is enough: the closures read only index 0, the completion.
        Object[] args = new Object[1];
        args[0] = this;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$1$cecd1872(this,
                new DeleteVpcHaGroupEventCompletion$AjcClosure3(args));
    }

    @Override
    public void fail(ErrorCode errorCode) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$3$2310c27(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        // The error code must sit at index 1, because AjcClosure7 and AjcClosure5 read it from
        // state[1].
        Object[] args = new Object[2];
        args[0] = this;
        args[1] = errorCode;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$2$22c2a4f1(this,
                new DeleteVpcHaGroupEventCompletion$AjcClosure7(args));
    }

    static final void success_aroundBody0(DeleteVpcHaGroupEventCompletion completion) {
        // Published with no error set, which marks the deletion as succeeded.
        completion.manager.bus.publish(completion.evt);
    }

    static final void success_aroundBody2(DeleteVpcHaGroupEventCompletion completion) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] args = new Object[1];
        args[0] = completion;
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$1$cecd1872(completion,
                new DeleteVpcHaGroupEventCompletion$AjcClosure1(args));
    }

    static final void fail_aroundBody4(DeleteVpcHaGroupEventCompletion completion, ErrorCode errorCode) {
        // The error is set before publishing so the published event carries it.
        completion.evt.setError(errorCode);
        completion.manager.bus.publish(completion.evt);
    }

    static final void fail_aroundBody6(DeleteVpcHaGroupEventCompletion completion, ErrorCode errorCode) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = completion;
        args[1] = errorCode;
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$2$4b6fbdf7(completion,
                new DeleteVpcHaGroupEventCompletion$AjcClosure5(args));
    }
}
