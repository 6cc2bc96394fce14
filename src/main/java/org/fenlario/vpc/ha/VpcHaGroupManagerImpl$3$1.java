/*
 * Workflow step that replaces a VPC HA router's monitor IP rows with the IPs in the request. It
 * stores the previous rows in the shared flow data map so rollback can restore them.
 */
package org.fenlario.vpc.ha;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.fenlario.core.db.Q;
import org.fenlario.core.db.SQL;
import org.fenlario.header.core.workflow.Flow;
import org.fenlario.header.core.workflow.FlowRollback;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.vpc.ha.APIChangeVpcHaGroupMonitorIpsMsg;
import org.fenlario.header.vpc.ha.VpcHaGroupMonitorIpVO;
import org.fenlario.header.vpc.ha.VpcHaGroupMonitorIpVO_;

class VpcHaGroupManagerImpl$3$1 implements Flow {
    String __name__ = "add-vpcha-group-monitor-ip-db";
    final VpcHaGroupManagerImpl$3 parent;
    private final APIChangeVpcHaGroupMonitorIpsMsg val$msg;

    VpcHaGroupManagerImpl$3$1(VpcHaGroupManagerImpl$3 parent, APIChangeVpcHaGroupMonitorIpsMsg msg) {
        this.parent = parent;
        this.val$msg = msg;
    }

    public void run(FlowTrigger trigger, Map data) {
        // Read before any write, so these entities are still the pre-change set when they are
        // removed and saved for rollback.
        List<VpcHaGroupMonitorIpVO> oldIpvos = Q.New(VpcHaGroupMonitorIpVO.class).eq(VpcHaGroupMonitorIpVO_.vpcHaRouterUuid, this.val$msg.getUuid()).list();
        List<VpcHaGroupMonitorIpVO> ipvos = new ArrayList();
        // Builds one row per requested IP with no de-duplication, so a repeated IP gives repeated
        // rows and an empty list leaves the router with none.
        for (String monitorIp : this.val$msg.getMonitorIps()) {
            VpcHaGroupMonitorIpVO vo = new VpcHaGroupMonitorIpVO();
            vo.setVpcHaRouterUuid(this.val$msg.getUuid());
            vo.setMonitorIp(monitorIp);
            ipvos.add(vo);
        }
        this.parent.manager.dbf.removeCollection(oldIpvos, VpcHaGroupMonitorIpVO.class);
        this.parent.manager.dbf.persistCollection(ipvos);
        // Keyed by the request class's simple name; rollback reads the same key, so the two must
        // stay in step.
        data.put(APIChangeVpcHaGroupMonitorIpsMsg.class.getSimpleName(), oldIpvos);
        trigger.next();
    }

    public void rollback(FlowRollback trigger, Map data) {
        List<VpcHaGroupMonitorIpVO> oldIpvos = (List) data.get(APIChangeVpcHaGroupMonitorIpsMsg.class.getSimpleName());
        // Deletes every row for the router, including those just persisted, before the saved old
        // rows are written back.
        SQL.New(VpcHaGroupMonitorIpVO.class).eq(VpcHaGroupMonitorIpVO_.vpcHaRouterUuid, this.val$msg.getUuid()).delete();
        this.parent.manager.dbf.persistCollection(oldIpvos);
        trigger.rollback();
    }
}
