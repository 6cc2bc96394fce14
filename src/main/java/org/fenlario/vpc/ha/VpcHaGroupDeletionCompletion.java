/*
 * Ends one VpcHaGroupDeletionMsg task that runs on a SyncTaskChain. On success it removes the
 * VpcHaGroupVO row keyed by the message uuid and sends the reply. On failure it sets the error on
 * the reply and sends it. Both paths then call chain.next. success and fail set the thread context
 * and pass through the async backup advice and then the single-call advice, each through a
 * closure, before the body runs.
 */
package org.fenlario.vpc.ha;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.thread.SyncTaskChain;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.header.vpc.ha.VpcHaGroupDeletionMsg;
import org.fenlario.header.vpc.ha.VpcHaGroupDeletionReply;
import org.fenlario.header.vpc.ha.VpcHaGroupVO;

class VpcHaGroupDeletionCompletion extends Completion {
    /**
     * The static bodies reach the manager's dbf and bus through this task.
     */
    final VpcHaGroupManagerImpl$7 task;
    private final VpcHaGroupDeletionMsg msg;
    private final VpcHaGroupDeletionReply reply;
    /**
     * Both bodies call next on this chain as their final step, after the reply is sent.
     */
    private final SyncTaskChain chain;

    VpcHaGroupDeletionCompletion(VpcHaGroupManagerImpl$7 task, AsyncBackup parent, AsyncBackup[] asyncBackupList, VpcHaGroupDeletionMsg msg, VpcHaGroupDeletionReply reply, SyncTaskChain chain) {
        super(parent, asyncBackupList);
        this.task = task;
        this.msg = msg;
        this.reply = reply;
        this.chain = chain;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    // the body runs inside the async backup advice, then the single-call advice
    @Override
    public void success() {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$2$dd2b97fc(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        // The closures read only index 0, the completion.
        Object[] args = new Object[1];
        args[0] = this;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$1$cecd1872(this,
                new VpcHaGroupDeletionCompletion$AjcClosure3(args));
    }

    @Override
    public void fail(ErrorCode errorCode) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$3$2310c27(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        // The error code must sit at index 1, where AjcClosure7 and AjcClosure5 read it from
        // state[1].
        Object[] args = new Object[2];
        args[0] = this;
        args[1] = errorCode;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$2$22c2a4f1(this,
                new VpcHaGroupDeletionCompletion$AjcClosure7(args));
    }

    static final void success_aroundBody0(VpcHaGroupDeletionCompletion completion) {
        // The row is removed before the reply goes out, so the caller is answered only after the
        // removal call returns.
        completion.task.manager.dbf.removeByPrimaryKey(completion.msg.getUuid(), VpcHaGroupVO.class);
        completion.task.manager.bus.reply(completion.msg, completion.reply);
        // Advanced only after the reply, on this path and on the failure path alike.
        completion.chain.next();
    }

    static final void success_aroundBody2(VpcHaGroupDeletionCompletion completion) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] args = new Object[1];
        args[0] = completion;
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$1$cecd1872(completion,
                new VpcHaGroupDeletionCompletion$AjcClosure1(args));
    }

    static final void fail_aroundBody4(VpcHaGroupDeletionCompletion completion, ErrorCode errorCode) {
        // The same reply object is used on both paths; only this path sets an error on it.
        completion.reply.setError(errorCode);
        completion.task.manager.bus.reply(completion.msg, completion.reply);
        completion.chain.next();
    }

    static final void fail_aroundBody6(VpcHaGroupDeletionCompletion completion, ErrorCode errorCode) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = completion;
        args[1] = errorCode;
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$2$4b6fbdf7(completion,
                new VpcHaGroupDeletionCompletion$AjcClosure5(args));
    }
}
