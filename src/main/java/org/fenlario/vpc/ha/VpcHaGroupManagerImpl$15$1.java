/*
 * Bus callback for the CreateAffinityGroupMsg of the create chain's affinity-group step. On
 * success it writes the new affinity group's uuid into the group's VPCHA_ROUTER_AFFINITYGROUP tag
 * and moves the chain on; on failure it fails the chain's trigger. run hands the reply to the
 * AsyncBackupAspect around advice with a closure over this callback and the reply, and
 * run_aroundBody0 holds the handling itself.
 */
package org.fenlario.vpc.ha;

import java.util.Map;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.affinitygroup.CreateAffinityGroupReply;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.message.MessageReply;
import org.fenlario.tag.SystemTagCreator;
import org.fenlario.utils.CollectionDSL;

/**
 * Reply of the affinity-group creation: the group's affinity group goes into its system tag, where
 * the deletion reads it.
 */
class VpcHaGroupManagerImpl$15$1 extends CloudBusCallBack {
    final VpcHaGroupManagerImpl$15 flow;
    /**
     * Uuid of the group that receives the tag.
     */
    private final String haUuid;
    private final FlowTrigger trigger;

    VpcHaGroupManagerImpl$15$1(VpcHaGroupManagerImpl$15 flow, AsyncBackup backup, AsyncBackup[] backups, String haUuid, FlowTrigger trigger) {
        super(backup, backups);
        this.flow = flow;
        this.haUuid = haUuid;
        this.trigger = trigger;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    public void run(MessageReply reply) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$9$53dc98a(this);
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$10$f9de9980(this,
                new VpcHaGroupManagerImpl$15$1$AjcClosure1(new Object[]{this, reply}));
    }

    static final void run_aroundBody0(VpcHaGroupManagerImpl$15$1 self, MessageReply reply) {
        // A failed reply goes to the trigger unchanged, so the chain's error handler answers the
        // caller. The reply is cast to CreateAffinityGroupReply only after this check.
        if (!reply.isSuccess()) {
            self.trigger.fail(reply.getError());
            return;
        }
        String affinityGroupUuid = ((CreateAffinityGroupReply) reply).getInventory().getUuid();
        SystemTagCreator creator = VpcHaGroupSystemTags.VPCHA_ROUTER_AFFINITYGROUP.newSystemTagCreator(self.haUuid);
        creator.setTagByTokens(CollectionDSL.map(new Map.Entry[]{CollectionDSL.e(VpcHaGroupSystemTags.VPCHA_ROUTER_AFFINITYGROUP_TOKEN, affinityGroupUuid)}));
        creator.create();
        // Because this is the last step, next() leads to the chain's done handler, which reloads
        // the group and returns it.
        self.trigger.next();
    }
}
