/*
 * Workflow step that pushes the changed monitor IPs to the backend by re-enabling HA on the VPC HA
 * router's master. A nested completion carries the result back to the flow trigger. It depends on
 * the database step having already stored the new IPs.
 */
package org.fenlario.vpc.ha;

import java.util.Map;

import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.Flow;
import org.fenlario.header.core.workflow.FlowRollback;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.vpc.ha.APIChangeVpcHaGroupMonitorIpsMsg;

class VpcHaGroupManagerImpl$3$2 implements Flow {
    String __name__ = "add-vpcha-group-monitor-ip-to-backend";
    final VpcHaGroupManagerImpl$3 parent;
    private final APIChangeVpcHaGroupMonitorIpsMsg val$msg;

    VpcHaGroupManagerImpl$3$2(VpcHaGroupManagerImpl$3 parent, APIChangeVpcHaGroupMonitorIpsMsg msg) {
        this.parent = parent;
        this.val$msg = msg;
    }

    public void run(FlowTrigger trigger, Map data) {
        String masterUuid = VpcHaGroupOperator.getMasterUuidByVpcHaRouterUuid(this.val$msg.getUuid());
        // With no master router there is nothing to push, so the step succeeds without any backend
        // call.
        if (masterUuid == null) {
            trigger.next();
        } else {
            // The trigger doubles as the completion's backup and as what it finally advances or
            // fails.
            this.parent.manager.vyosHaBackend.enableHa(masterUuid, new VpcHaGroupManagerImpl$3$2$1(this, trigger, new AsyncBackup[0], masterUuid, trigger));
        }
    }

    public void rollback(FlowRollback trigger, Map data) {
        // No backend state is reverted here; it only lets rollback continue to earlier steps.
        trigger.rollback();
    }
}
