/*
 * Is the callback handed to sendMessage by the chain task in VpcHaGroupManagerImpl$1; finishing it
 * moves the sync chain on. done first sets the thread context. It then runs two nested around
 * advices, AsyncBackupAspect on the outside and CompletionSingleCallAspect inside. They reach the
 * body through AjcClosure3, then done_aroundBody2, then AjcClosure1, then done_aroundBody0. The
 * body itself calls chain.next(). The chain is also passed to the superclass as the single backup,
 * so the backup and the object that gets released are the same.
 */
package org.fenlario.vpc.ha;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.thread.SyncTaskChain;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.NoErrorCompletion;

class VpcHaGroupManagerImpl$1$1 extends NoErrorCompletion {
    final VpcHaGroupManagerImpl$1 outer;

    private final SyncTaskChain chain;

    VpcHaGroupManagerImpl$1$1(VpcHaGroupManagerImpl$1 outer, AsyncBackup[] backups, SyncTaskChain chain) {
        super(backups);
        this.outer = outer;
        this.chain = chain;
        // The thread-context advice runs only after both fields are assigned, so it sees a fully
        // built completion.
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    @Override
    public void done() {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$6$936222c0(this);
        // AjcClosure3 is built from {this}; its run casts args[0] back to this class and calls
        // done_aroundBody2.
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$5$dec27836(this,
                new VpcHaGroupManagerImpl$1$1$AjcClosure3(new Object[]{this}));
    }

    /**
     * This innermost body is reached only through both advices, in the order AsyncBackup then
     * CompletionSingleCall.
     */
    static final void done_aroundBody0(VpcHaGroupManagerImpl$1$1 ajc$this) {
        ajc$this.chain.next();
    }

    static final void done_aroundBody2(VpcHaGroupManagerImpl$1$1 ajc$this) {
        CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$5$dec27836(ajc$this,
                new VpcHaGroupManagerImpl$1$1$AjcClosure1(new Object[]{ajc$this}));
    }
}
