/*
 * Second flow of both delete chains, run only after the router step has passed.
 */
package org.fenlario.ipsec.vyos;

import java.util.Map;

import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.core.workflow.NoRollbackFlow;
import org.fenlario.ipsec.IPsecConnectionInventory;
import org.fenlario.ipsec.IPsecConstants;
import org.fenlario.network.service.vip.ModifyVipAttributesStruct;
import org.fenlario.network.service.vip.Vip;

/**
 * The connection stops using its VIP, unless the VIP is to be kept.
 */
class VyosIPsecBackend$8 extends NoRollbackFlow {
    String __name__ = "release-ipsec-vip";
    private final IPsecConnectionInventory inv;
    private final boolean skipVipRelease;

    VyosIPsecBackend$8(IPsecConnectionInventory inv, boolean skipVipRelease) {
        this.inv = inv;
        this.skipVipRelease = skipVipRelease;
    }

    @Override
    public void run(FlowTrigger trigger, Map data) {
        // deleteIPsecConnection takes this flag from the message's skip_vip_release;
        // deleteIPsecConnections always passes false.
        if (skipVipRelease) {
            trigger.next();
            return;
        }
        ModifyVipAttributesStruct struct = new ModifyVipAttributesStruct();
        // The use type and the service uuid name which use of the VIP is dropped: the IPsec
        // service for this connection.
        struct.setUseFor(IPsecConstants.IPSEC_NETWORK_SERVICE_TYPE.toString());
        struct.setServiceUuid(inv.getUuid());
        Vip vip = new Vip(inv.getVipUuid());
        vip.setStruct(struct);
        // The release outcome drives the chain through VyosIPsecBackend$3: success moves it on, an
        // error fails it.
        vip.release(new VyosIPsecBackend$3(trigger));
    }
}
