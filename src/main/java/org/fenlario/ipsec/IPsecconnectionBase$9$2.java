/*
 * A NoRollbackFlow step named "sync-l3Network-IPsec-backend" that carries out the backend action
 * chosen by the write step. On NONE it moves on at once. Otherwise it builds an
 * IPsecConnectionSyncMsg from the reloaded connection inventory, the first requested L3 network
 * and that network's virtual router. It then hands the message to access$2 on parent.base. The
 * flow resumes only through the IPsecconnectionBase$9$2$1 completion.
 */
package org.fenlario.ipsec;

import java.util.Map;

import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.core.workflow.NoRollbackFlow;
import org.fenlario.header.network.l3.L3NetworkInventory;
import org.fenlario.header.network.l3.L3NetworkVO;
import org.fenlario.network.service.virtualrouter.VirtualRouterVmInventory;

class IPsecconnectionBase$9$2 extends NoRollbackFlow {
    String __name__ = "sync-l3Network-IPsec-backend";
    final IPsecconnectionBase$9 parent;
    private final APIAttachL3NetworksToIPsecConnectionMsg msg;
    private final Completion completion;

    public void run(FlowTrigger trigger, Map data) {
        // The value must have been put in the flow data by the earlier write step; a missing key
        // gives null, which then takes the non-NONE path.
        IPsecConstants.IPsecBackendAction oper = (IPsecConstants.IPsecBackendAction) data.get(IPsecConstants.Param.BACKEND_ACTION_TYPE);

        if (oper == IPsecConstants.IPsecBackendAction.NONE) {
            trigger.next();
            return;
        }

        // parent.base.self was reloaded by the write step, so this inventory already includes the
        // new L3 network links.
        IPsecConnectionInventory inv = IPsecConnectionInventory.valueOf(parent.base.self);

        IPsecConnectionSyncMsg smsg = new IPsecConnectionSyncMsg();
        smsg.setInv(inv);
        // Only index 0 is used, both here and for the router lookup; an empty uuid list throws
        // IndexOutOfBoundsException.
        smsg.setL3NetworkUuid(msg.getL3NetworkUuids().get(0));

        L3NetworkInventory l3Inv = L3NetworkInventory.valueOf(parent.base.dbf.findByUuid(msg.getL3NetworkUuids().get(0), L3NetworkVO.class));
        // The virtual router serving the first L3 network becomes the target of the sync message.
        VirtualRouterVmInventory vrInv = parent.base.vrMgr.getVirtualRouterVm(l3Inv);
        smsg.setVr(vrInv);

        // The request's completion goes in as backup and the trigger as target, so trigger.next or
        // trigger.fail runs when the backend call reports back.
        IPsecconnectionBase.access$2(parent.base, oper, smsg, new IPsecconnectionBase$9$2$1(this, completion, new AsyncBackup[0], trigger));
    }

    IPsecconnectionBase$9$2(final IPsecconnectionBase$9 parent, APIAttachL3NetworksToIPsecConnectionMsg msg, final Completion completion) {
        this.parent = parent;
        this.msg = msg;
        this.completion = completion;
    }
}
