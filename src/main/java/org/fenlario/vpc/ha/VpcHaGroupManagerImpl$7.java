/*
 * Chain task that deletes a VPC HA group in response to a VpcHaGroupDeletionMsg, with the message
 * and its reply captured at construction. When the chain calls run, control passes through several
 * layers in turn: thread-context before advice, AsyncBackup around advice (through AjcClosure3),
 * run_aroundBody2, LogSafe around advice (through AjcClosure1), and finally run_aroundBody0, which
 * calls the manager's doDeletionVpcHaRouter. The reply and chain are handed to a
 * VpcHaGroupDeletionCompletion. The manager supplies the sync signature from the group uuid, so
 * the chain groups these tasks by that value.
 */
package org.fenlario.vpc.ha;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.LogSafeAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.thread.ChainTask;
import org.fenlario.core.thread.SyncTaskChain;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.PassMaskWordsAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.vpc.ha.VpcHaGroupDeletionMsg;
import org.fenlario.header.vpc.ha.VpcHaGroupDeletionReply;

class VpcHaGroupManagerImpl$7 extends ChainTask {
    private final VpcHaGroupDeletionMsg msg;
    private final VpcHaGroupDeletionReply reply;
    final VpcHaGroupManagerImpl manager;
    VpcHaGroupManagerImpl$7(VpcHaGroupManagerImpl manager, AsyncBackup backup, AsyncBackup[] backups, VpcHaGroupDeletionMsg msg, VpcHaGroupDeletionReply reply){
        super(backup, backups);
        this.manager = manager;
        this.msg = msg;
        this.reply = reply;
        // woven advice: capture thread context and mask words for this task
        try {
            HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
        } finally {
            PassMaskWordsAspect.aspectOf().ajc$after$org_fenlario_header_PassMaskWordsAspect$1$a7cdb9ae(this);
        }
    }

    @Override
    public String getSyncSignature() {
        // Two deletion messages for the same group uuid yield the same signature.
        return this.manager.getThreadSyncSignature(msg.getUuid());
    }

    public void run(SyncTaskChain chain) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$11$69ec0bb3(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        // The order matters: AjcClosure3 reads args[0] as the task and index 1 of its state, this
        // same array, as the chain.
        Object[] args = new Object[]{this, chain};
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$12$6ac14efd(this,
                new VpcHaGroupManagerImpl$7$AjcClosure3(args));
    }

    public String getName() {
        // For a group uuid "abc", the name is "VpcHaRouterDeletion-abc".
        return String.format("VpcHaRouterDeletion-%s", new Object[]{this.msg.getUuid()});
    }

    static final  void run_aroundBody0(VpcHaGroupManagerImpl$7 task, SyncTaskChain chain) {
        // This innermost body is reached only if both the AsyncBackup and LogSafe advice proceed.
        task.manager.doDeletionVpcHaRouter(task.msg,
                new VpcHaGroupDeletionCompletion(task, task.msg, new AsyncBackup[0], task.msg, task.reply, chain));
    }

    // wraps the task body with the log-safe advice
    static final  void run_aroundBody2(VpcHaGroupManagerImpl$7 task, SyncTaskChain chain) {
        LogSafeAspect aspect = LogSafeAspect.aspectOf();
        // The array is packed as task then chain so that AjcClosure1 can unpack it at args[0] and
        // state[1].
        Object[] args = new Object[]{task, chain};
        aspect.ajc$around$org_fenlario_core_aspect_LogSafeAspect$1$bd747a33(task,
                new VpcHaGroupManagerImpl$7$AjcClosure1(args));
    }
}
