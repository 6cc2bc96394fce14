/*
 * Is a ChainTask that sends one overlay message to a virtual router on behalf of an HA group. The
 * message goes out on a sync chain keyed by the group's uuid. run sets the thread context and then
 * passes through two nested around advices, AsyncBackupAspect and then LogSafeAspect. The closures
 * AjcClosure3 and AjcClosure1 connect those advices to run_aroundBody2 and run_aroundBody0. The
 * innermost body calls sendMessage with a VpcHaGroupManagerImpl$1$1 completion. That completion
 * calls chain.next(), so the chain advances only when the send finishes, not when run returns.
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
import org.fenlario.network.service.virtualrouter.VirtualRouterOverlayInnerMsg;
import org.fenlario.network.service.virtualrouter.VirtualRouterOverlayMsg;

class VpcHaGroupManagerImpl$1 extends ChainTask {
    final VpcHaGroupManagerImpl outer;

    private final String haUuid;
    private final VirtualRouterOverlayMsg msg;

    VpcHaGroupManagerImpl$1(VpcHaGroupManagerImpl outer, AsyncBackup backup, AsyncBackup[] backups, String haUuid,
            VirtualRouterOverlayMsg msg) {
        super(backup, backups);
        this.outer = outer;
        this.haUuid = haUuid;
        this.msg = msg;
        // PassMaskWordsAspect sits in finally, so its after advice runs even when the
        // thread-context advice throws.
        try {
            HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
        } finally {
            PassMaskWordsAspect.aspectOf().ajc$after$org_fenlario_header_PassMaskWordsAspect$1$a7cdb9ae(this);
        }
    }

    /**
     * The signature comes from the outer manager's mapping of haUuid. Tasks built for the same
     * haUuid therefore report the same signature.
     */
    public String getSyncSignature() {
        return outer.getThreadSyncSignature(haUuid);
    }

    public void run(SyncTaskChain chain) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$11$69ec0bb3(this);
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$12$6ac14efd(this,
                new VpcHaGroupManagerImpl$1$AjcClosure3(new Object[]{this, chain}));
    }

    /**
     * msg.getMessage() must be a VirtualRouterOverlayInnerMsg or the cast throws
     * ClassCastException. For an inner message named X and haUuid U, the name is "ha-X-U".
     */
    public String getName() {
        VirtualRouterOverlayInnerMsg inner = (VirtualRouterOverlayInnerMsg) msg.getMessage();
        return String.format("ha-%s-%s", inner.getMessageName(), haUuid);
    }

    static final void run_aroundBody0(VpcHaGroupManagerImpl$1 ajc$this, SyncTaskChain chain) {
        // The chain goes to the completion both as its backup and as the object to release. It
        // must not be advanced here, because the completion does that once the send is done.
        ajc$this.outer.sendMessage(ajc$this.msg, new VpcHaGroupManagerImpl$1$1(ajc$this, new AsyncBackup[]{chain}, chain));
    }

    static final void run_aroundBody2(VpcHaGroupManagerImpl$1 ajc$this, SyncTaskChain chain) {
        LogSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_LogSafeAspect$1$bd747a33(ajc$this,
                new VpcHaGroupManagerImpl$1$AjcClosure1(new Object[]{ajc$this, chain}));
    }
}
