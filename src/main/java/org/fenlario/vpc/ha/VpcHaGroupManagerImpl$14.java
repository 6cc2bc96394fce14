/*
 * Is the "persist-vpcHa-db" flow of HA group creation. run saves a new VpcHaGroupVO built from the
 * API message. It places the saved entity in the chain's shared data under the VPCHA_INVENTORY
 * key, then stores one VpcHaGroupMonitorIpVO per monitor IP, each linked to the group's uuid.
 * rollback reads that same data entry to find and delete the group row. The shared entry is
 * therefore the link between the two methods, and run must have stored it before rollback can
 * work.
 */
package org.fenlario.vpc.ha;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.fenlario.core.Platform;
import org.fenlario.header.core.workflow.Flow;
import org.fenlario.header.core.workflow.FlowChain;
import org.fenlario.header.core.workflow.FlowRollback;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.vpc.ha.APICreateVpcHaGroupMsg;
import org.fenlario.header.vpc.ha.VpcHaGroupConstants;
import org.fenlario.header.vpc.ha.VpcHaGroupMonitorIpVO;
import org.fenlario.header.vpc.ha.VpcHaGroupVO;

class VpcHaGroupManagerImpl$14 implements Flow {
    // flow name read by the flow chain
    String __name__;
    final VpcHaGroupManagerImpl outer;

    private final APICreateVpcHaGroupMsg msg;

    private final FlowChain chain;

    VpcHaGroupManagerImpl$14(VpcHaGroupManagerImpl impl, APICreateVpcHaGroupMsg msg, FlowChain chain) {
        this.outer = impl;
        this.msg = msg;
        this.chain = chain;
        __name__ = "persist-vpcHa-db";
    }

    public void run(FlowTrigger trigger, Map data) {
        VpcHaGroupVO ha = new VpcHaGroupVO();
        // The caller's resource uuid is used when given; otherwise Platform.getUuid() creates a
        // fresh one.
        ha.setUuid(msg.getResourceUuid() != null ? msg.getResourceUuid() : Platform.getUuid());
        ha.setAccountUuid(msg.getSession().getAccountUuid());
        ha.setDescription(msg.getDescription());
        ha.setName(msg.getName());
        // The reference is replaced with the entity returned by persistAndRefresh, so the uuid and
        // fields read later come from the saved row.
        ha = outer.dbf.persistAndRefresh(ha);

        // This entry is what rollback reads, so it must be put before the flow can roll back.
        chain.getData().put(VpcHaGroupConstants.Params.VPCHA_INVENTORY.toString(), ha);

        List<VpcHaGroupMonitorIpVO> monitorIpVOS = new ArrayList<>();
        // Each monitor IP becomes one row tied to the group's uuid. For two IPs, two
        // VpcHaGroupMonitorIpVO rows are built.
        for (String ip : msg.getMonitorIps()) {
            VpcHaGroupMonitorIpVO monitorIpVO = new VpcHaGroupMonitorIpVO();
            monitorIpVO.setMonitorIp(ip);
            monitorIpVO.setVpcHaRouterUuid(ha.getUuid());
            monitorIpVOS.add(monitorIpVO);
        }
        // The batch persist is skipped when there are no monitor IPs, so nothing is written for an
        // empty list.
        if (!monitorIpVOS.isEmpty()) {
            outer.dbf.persistCollection(monitorIpVOS);
        }
        trigger.next();
    }

    public void rollback(FlowRollback trigger, Map data) {
        // The group is found through the chain data entry set in run, not through the message.
        VpcHaGroupVO ha = (VpcHaGroupVO) chain.getData().get(VpcHaGroupConstants.Params.VPCHA_INVENTORY.toString());
        outer.dbf.removeByPrimaryKey(ha.getUuid(), VpcHaGroupVO.class);
        trigger.rollback();
    }
}
