/*
 * Reads the action $13$1 put into the flow data. NONE moves straight to the next flow with no
 * router call. Any other action builds a sync message from the reloaded connection, sets
 * skip_vip_release, and hands the action to doSyncIPsecConnection through access$2, with the
 * trigger wrapped in a VyosIPsecBackend$3 completion.
 */
package org.fenlario.ipsec;

import java.util.Map;

import org.fenlario.header.core.Completion;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.core.workflow.NoRollbackFlow;
import org.fenlario.ipsec.vyos.VyosIPsecBackend$3;

/**
 * Second flow of adding remote CIDRs: applies the chosen action on the router of the first local L3
 * network.
 */
class IPsecconnectionBase$13$2 extends NoRollbackFlow {
    String __name__ = "sync-remotecidr-IPsec-backend";
    final IPsecconnectionBase$13 parent;

    IPsecconnectionBase$13$2(IPsecconnectionBase$13 parent, Completion completion) {
        this.parent = parent;
    }

    @Override
    public void run(FlowTrigger trigger, Map data) {
        IPsecConstants.IPsecBackendAction oper = (IPsecConstants.IPsecBackendAction) data.get(IPsecConstants.Param.BACKEND_ACTION_TYPE);
        if (oper == IPsecConstants.IPsecBackendAction.NONE) {
            trigger.next();
            return;
        }
        IPsecConnectionInventory inv = IPsecConnectionInventory.valueOf(parent.base.self);
        IPsecConnectionSyncMsg smsg = parent.base.syncMsg(inv, inv.getLocalL3Networks().get(0));
        // Set on every call from this flow, whichever of CREATE or SYNC was chosen.
        smsg.setSkip_vip_release(true);
        IPsecconnectionBase.access$2(parent.base, oper, smsg, new VyosIPsecBackend$3(trigger));
    }
}
