/*
 * No-rollback flow step, named "delete-vpcha-virtual-router", that finds the virtual routers
 * linked to a VPC HA group and deletes them. It reads ref rows for the group uuid, loads the
 * matching VirtualRouterVmVO rows, converts them to inventories and passes them to the manager's
 * deleteVirtualRouter. The step finishes through a $8$1 completion, which calls trigger.next().
 * Since the flow is no-rollback, a later failure does not undo this step.
 */
package org.fenlario.vpc.ha;

import java.util.List;
import java.util.Map;

import org.fenlario.core.db.Q;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.core.workflow.NoRollbackFlow;
import org.fenlario.header.vo.ResourceVO_;
import org.fenlario.header.vpc.ha.VpcHaGroupApplianceVmRefVO;
import org.fenlario.header.vpc.ha.VpcHaGroupApplianceVmRefVO_;
import org.fenlario.header.vpc.ha.VpcHaGroupDeletionMsg;
import org.fenlario.network.service.virtualrouter.VirtualRouterVmInventory;
import org.fenlario.network.service.virtualrouter.VirtualRouterVmVO;

class VpcHaGroupManagerImpl$8 extends NoRollbackFlow {
    /**
     * Flow step name, as used for "delete-affinityGroup-for-vpcha" in the sibling flow.
     */
    String __name__ = "delete-vpcha-virtual-router";
    private final VpcHaGroupDeletionMsg msg;
    final VpcHaGroupManagerImpl manager;
    VpcHaGroupManagerImpl$8(VpcHaGroupManagerImpl manager, final VpcHaGroupDeletionMsg msg){
        this.manager = manager;
        this.msg = msg;
    }

    @Override
    public void run(FlowTrigger trigger, Map data) {
        // The ref row's uuid column is used as the virtual router uuid in the next query.
        List<String> vrUuids = Q.New(VpcHaGroupApplianceVmRefVO.class)
                                .eq(VpcHaGroupApplianceVmRefVO_.vpcHaRouterUuid, msg.getUuid())
                                .select(VpcHaGroupApplianceVmRefVO_.uuid)
                                .listValues();
        // If the group has no ref rows, the step advances at once without calling
        // deleteVirtualRouter.
        if (vrUuids == null || vrUuids.isEmpty()) {
            trigger.next();
            return;
        }
        // Only routers that still exist are loaded; with three ref uuids but one surviving router
        // row, only that one router is deleted.
        List<VirtualRouterVmVO> vrVos = Q.New(VirtualRouterVmVO.class)
                                        .in(ResourceVO_.uuid, vrUuids)
                                        .list();
        // If none of the referenced routers exist, the step still advances rather than failing.
        if (vrVos == null || vrVos.isEmpty()) {
            trigger.next();
            return;
        }
        List<VirtualRouterVmInventory> vrInvs = VirtualRouterVmInventory.valueOf2(vrVos);
        // The trigger goes in as a backup and as the target of next(), so the flow continues only
        // after deletion completes.
        manager.deleteVirtualRouter(vrInvs, new VpcHaGroupManagerImpl$8$1(this, new AsyncBackup[]{trigger}, trigger));
    }
}
