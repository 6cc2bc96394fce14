/*
 * Built by access$1_aroundBody50, which sends a RebootVmInstanceMsg to the VM service for the
 * router and passes the completion both as the async backup and as the target of this callback.
 */
package org.fenlario.vpc;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.message.MessageReply;

/**
 * Bus callback of the router reboot: the reboot's reply completes the completion.
 */
class VpcManagerImpl$2 extends CloudBusCallBack {
    private final Completion completion;

    VpcManagerImpl$2(AsyncBackup backup, AsyncBackup[] backups, Completion completion) {
        super(backup, backups);
        this.completion = completion;
        // Runs the HasThreadContextAspect after-advice on the new callback, once its field is set.
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    @Override
    public void run(MessageReply reply) {
        // The thread-context before-advice runs first; the body then runs inside the
        // AsyncBackupAspect around-advice, through VpcManagerImpl$2$AjcClosure1.
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$9$53dc98a(this);
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$10$f9de9980(this,
                new VpcManagerImpl$2$AjcClosure1(new Object[]{this, reply}));
    }

    /**
     * A failed reboot passes its error through unchanged; success carries no value.
     */
    static final void run_aroundBody0(VpcManagerImpl$2 ajc$this, MessageReply reply) {
        if (reply.isSuccess()) {
            ajc$this.completion.success();
        } else {
            ajc$this.completion.fail(reply.getError());
        }
    }
}
