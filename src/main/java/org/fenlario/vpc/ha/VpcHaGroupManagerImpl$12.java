/*
 * Is a message-bus callback used inside a while loop. Each reply ends one iteration by calling
 * done on the WhileCompletion it holds. run sets the thread context, then runs the body under
 * AsyncBackupAspect's around advice through AjcClosure1. The reply's success is never checked, so
 * failed and successful replies both let the loop continue.
 */
package org.fenlario.vpc.ha;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.WhileCompletion;
import org.fenlario.header.message.MessageReply;

class VpcHaGroupManagerImpl$12 extends CloudBusCallBack {
    final VpcHaGroupManagerImpl outer;

    private final WhileCompletion compl;

    VpcHaGroupManagerImpl$12(VpcHaGroupManagerImpl impl, AsyncBackup backup, AsyncBackup[] backups, WhileCompletion completion) {
        super(backup, backups);
        this.outer = impl;
        this.compl = completion;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    public void run(MessageReply reply) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$9$53dc98a(this);
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$10$f9de9980(this,
                new VpcHaGroupManagerImpl$12$AjcClosure1(new Object[]{this, reply}));
    }

    /**
     * The body calls only compl.done(); it does not read the reply.
     */
    static final void run_aroundBody0(VpcHaGroupManagerImpl$12 ajc$this, MessageReply reply) {
        ajc$this.compl.done();
    }
}
