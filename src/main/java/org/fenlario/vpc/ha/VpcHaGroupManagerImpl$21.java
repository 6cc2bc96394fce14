/*
 * Cloud bus reply callback that records, at debug level, whether a virtual router's change to
 * Disconnected succeeded, naming the router by the UUID captured at construction. Each reply first
 * goes through the thread-context before advice. It is then wrapped, with this callback, in a
 * closure handed to the async-backup around advice.
 */
package org.fenlario.vpc.ha;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.message.MessageReply;

class VpcHaGroupManagerImpl$21 extends CloudBusCallBack {
    final VpcHaGroupManagerImpl manager;
    private final String val$vrUuid;

    VpcHaGroupManagerImpl$21(VpcHaGroupManagerImpl manager, AsyncBackup backup, AsyncBackup[] backups, String vrUuid) {
        super(backup, backups);
        this.manager = manager;
        this.val$vrUuid = vrUuid;
        // Runs only after every field is assigned, so the thread-context after advice sees a fully
        // built callback.
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    public void run(MessageReply reply) {
        // Must precede the around advice so the body runs with the thread context this callback
        // carries.
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$9$53dc98a(this);
        // the actual body runs in run_aroundBody0 through the AsyncBackup aspect
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$10$f9de9980(this, new VpcHaGroupManagerImpl$21$AjcClosure1(new Object[]{this, reply}));
    }

    static final void run_aroundBody0(VpcHaGroupManagerImpl$21 ajc$this, MessageReply reply) {
        // The success flag only chooses which debug line is written; a failed reply is logged and
        // goes no further.
        if (reply.isSuccess()) {
            VpcHaGroupManagerImpl.logger.debug(String.format("the virtual router [uuid:%s] changed status to Disconnected", ajc$this.val$vrUuid));
        } else {
            VpcHaGroupManagerImpl.logger.debug(String.format("the virtual router [uuid:%s] failed to changed status to Disconnected", ajc$this.val$vrUuid));
        }
    }
}
