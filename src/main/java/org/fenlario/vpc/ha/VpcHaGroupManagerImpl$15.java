/*
 * Second step of the create chain. It asks the affinity-group service on this node for an
 * anti-soft affinity group, named after the HA group and owned by the group's account. The reply
 * is handled by the $15$1 callback, which also receives the trigger.
 */
package org.fenlario.vpc.ha;

import java.util.Map;

import org.fenlario.header.affinitygroup.AffinityGroupConstant;
import org.fenlario.header.affinitygroup.CreateAffinityGroupMsg;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.Flow;
import org.fenlario.header.core.workflow.FlowChain;
import org.fenlario.header.core.workflow.FlowRollback;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.vpc.ha.APICreateVpcHaGroupMsg;
import org.fenlario.header.vpc.ha.VpcHaGroupConstants;
import org.fenlario.header.vpc.ha.VpcHaGroupVO;

/**
 * Flow step that gives the new group an affinity group, so its routers are kept apart; the bus
 * callback ($15$1) records it on the group.
 */
class VpcHaGroupManagerImpl$15 implements Flow {
    /**
     * Name of this step within the chain.
     */
    String __name__ = "create-affinityGroup-for-vpcha";
    final VpcHaGroupManagerImpl outer;
    private final APICreateVpcHaGroupMsg msg;
    private final FlowChain chain;

    VpcHaGroupManagerImpl$15(VpcHaGroupManagerImpl impl, APICreateVpcHaGroupMsg msg, FlowChain chain) {
        this.outer = impl;
        this.msg = msg;
        this.chain = chain;
    }

    public void run(FlowTrigger trigger, Map data) {
        // Reads the VpcHaGroupVO that the first step stored in the chain's data, not from the data
        // map passed in. For a group named web, the affinity group is named vpcha-web.
        VpcHaGroupVO ha = (VpcHaGroupVO) chain.getData().get(VpcHaGroupConstants.Params.VPCHA_INVENTORY.toString());
        CreateAffinityGroupMsg amsg = new CreateAffinityGroupMsg();
        amsg.setName(String.format("vpcha-%s", ha.getName()));
        amsg.setPolicy("antiSoft");
        amsg.setAccountUuid(ha.getAccountUuid());
        outer.bus.makeLocalServiceId(amsg, AffinityGroupConstant.SERVICE_ID);
        outer.bus.send(amsg, new VpcHaGroupManagerImpl$15$1(this, trigger, new AsyncBackup[0], ha.getUuid(), trigger));
    }

    /**
     * The step undoes nothing itself and only passes the rollback on.
     */
    public void rollback(FlowRollback trigger, Map data) {
        trigger.rollback();
    }
}
