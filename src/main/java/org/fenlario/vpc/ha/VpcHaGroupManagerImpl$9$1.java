/*
 * Bus callback for the affinity-group deletion sent by the delete-affinityGroup-for-vpcha flow. On
 * a reply, it runs thread-context before advice, then AsyncBackup around advice, then
 * run_aroundBody0 through AjcClosure1. That body logs a failed reply at debug level and then
 * always calls trigger.next(). A failed affinity-group deletion therefore never stops the group
 * deletion flow. The constructor captures thread context through after advice.
 */
package org.fenlario.vpc.ha;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.message.MessageReply;

class VpcHaGroupManagerImpl$9$1 extends CloudBusCallBack {
    private final FlowTrigger trigger;
    private final String affinityGroupUuid;
    final VpcHaGroupManagerImpl$9 flow;
    VpcHaGroupManagerImpl$9$1(VpcHaGroupManagerImpl$9 flow, AsyncBackup backup, AsyncBackup[] backups, final String affinityGroupUuid, FlowTrigger trigger){
        super(backup, backups);
        this.flow = flow;
        this.affinityGroupUuid = affinityGroupUuid;
        this.trigger = trigger;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    public void run(final MessageReply reply) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$9$53dc98a(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        // The array is packed as callback then reply, matching the indexes AjcClosure1 reads.
        Object[] args = new Object[]{this, reply};
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$10$f9de9980(this,
                new VpcHaGroupManagerImpl$9$1$AjcClosure1(args));
    }

    static final  void run_aroundBody0(VpcHaGroupManagerImpl$9$1 callback, MessageReply reply) {
        // A failure is only logged at debug level, with the affinity group uuid.
        if (!reply.isSuccess()) {
            VpcHaGroupManagerImpl.logger.debug(String.format("delete affinity group of vpc ha group failed [uuid:%s]", callback.affinityGroupUuid));
        }
        // This runs on success and failure alike, so the flow always moves on.
        callback.trigger.next();
    }
}
