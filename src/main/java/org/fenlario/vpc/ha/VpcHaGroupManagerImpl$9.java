/*
 * No-rollback flow step that deletes the affinity group tied to a VPC HA group. It reads the
 * affinity group uuid from the group's VPCHA_ROUTER_AFFINITYGROUP system tag and builds an
 * AffinityGroupDeletionMsg. It routes the message by that uuid to the "affinityGroup" service and
 * sends it on the manager's bus. The $9$1 callback advances the flow whatever the reply.
 */
package org.fenlario.vpc.ha;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.fenlario.appliancevm.ApplianceVmGlobalConfig;
import org.fenlario.header.affinitygroup.AffinityGroupDeletionMsg;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.core.workflow.NoRollbackFlow;
import org.fenlario.header.vpc.ha.VpcHaGroupDeletionMsg;

class VpcHaGroupManagerImpl$9 extends NoRollbackFlow {
    String __name__ = "delete-affinityGroup-for-vpcha";
    private final VpcHaGroupDeletionMsg msg;
    final VpcHaGroupManagerImpl manager;
    VpcHaGroupManagerImpl$9(VpcHaGroupManagerImpl manager, VpcHaGroupDeletionMsg msg){
        this.manager = manager;
        this.msg = msg;
    }

    @Override
    public void run(FlowTrigger trigger, Map data) {
        String affinityGroupUuid = VpcHaGroupSystemTags.VPCHA_ROUTER_AFFINITYGROUP.getTokenByResourceUuid(msg.getUuid(), VpcHaGroupSystemTags.VPCHA_ROUTER_AFFINITYGROUP_TOKEN);

        AffinityGroupDeletionMsg affinityGroupDeletionMsg = new AffinityGroupDeletionMsg();
        // DELETE_TIMEOUT is read in seconds and converted to milliseconds; for example, 600
        // becomes 600000.
        affinityGroupDeletionMsg.setTimeout(TimeUnit.SECONDS.toMillis(ApplianceVmGlobalConfig.DELETE_TIMEOUT.value(Long.class)));
        affinityGroupDeletionMsg.setUuid(affinityGroupUuid);
        // The target service id is derived from the affinity group uuid, so the message reaches
        // the service instance that owns that resource.
        manager.bus.makeTargetServiceIdByResourceUuid(affinityGroupDeletionMsg, "affinityGroup", affinityGroupUuid);
        // The trigger is passed both as the callback's backup and as the trigger it advances.
        manager.bus.send(affinityGroupDeletionMsg, new VpcHaGroupManagerImpl$9$1(this, trigger, new AsyncBackup[0], affinityGroupUuid, trigger));
    }
}
