/*
 * Reserves a VIP for an IPsec connection as one workflow step. run() issues one acquire per peer
 * L3 network taken from the flow data, tagging each with the connection UUID and service provider,
 * and AcquireVipCompletion collects any failures into a shared list. After every L3 network has
 * been handled, AcquireVipsDoneCompletion either fails the flow with the first error or stores the
 * success marker and advances. rollback() releases the VIP in a single call covering all peer L3
 * networks, but only when that marker is present.
 */
package org.fenlario.ipsec.vyos;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowire;
import org.springframework.beans.factory.annotation.Configurable;
import org.fenlario.core.asyncbatch.While;
import org.fenlario.header.core.workflow.Flow;
import org.fenlario.header.core.workflow.FlowRollback;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.header.network.l3.L3NetworkInventory;
import org.fenlario.ipsec.IPsecConnectionInventory;
import org.fenlario.ipsec.IPsecConstants;
import org.fenlario.network.service.vip.ModifyVipAttributesStruct;
import org.fenlario.network.service.vip.Vip;
import org.fenlario.network.service.vip.VipInventory;
import org.fenlario.utils.Utils;
import org.fenlario.utils.logging.CLogger;

@Configurable(preConstruction = true, autowire = Autowire.BY_TYPE)
public class VyosAcquireVipFlow  implements Flow {
    /**
     * Package-visible so the completion classes can log release failures through it.
     */
    static final CLogger logger = Utils.getLogger(VyosAcquireVipFlow.class);

    // set in the flow data once all VIPs are acquired, so rollback knows to release them
    static final String SUCCESS = VyosAcquireVipFlow.class.getName();

    @Override
    public void run(FlowTrigger trigger, Map data) {
        // All four values must already be in the flow data from earlier steps, and the casts
        // assume exactly these types.
        VipInventory vip = (VipInventory) data.get(VyosIPsecConstants.Param.VIP);
        List<L3NetworkInventory> peerL3Invs = (List<L3NetworkInventory>) data.get(VyosIPsecConstants.Param.GUEST_L3);
        String serviceProviderType = (String) data.get(VyosIPsecConstants.Param.SERVICE_PROVIDER_TYPE);
        IPsecConnectionInventory ipsecConn = (IPsecConnectionInventory) data.get(VyosIPsecConstants.Param.IPSEC_STRUCT);

        // Shared by every per-L3 callback; the done handler judges the whole loop only by whether
        // this list is empty.
        List<ErrorCode> errs = new ArrayList<>();
        new While<>(peerL3Invs).each((l3Inv, whileCompletion) -> {
            ModifyVipAttributesStruct struct = new ModifyVipAttributesStruct();
            struct.setUseFor(IPsecConstants.IPSEC_NETWORK_SERVICE_TYPE.toString());
            struct.setServiceUuid(ipsecConn.getUuid());
            struct.setPeerL3NetworkUuid(l3Inv.getUuid());
            struct.setServiceProvider(serviceProviderType);

            // A fresh Vip wrapper and struct per L3 network, so each peer network gets its own
            // acquire carrying its own peer L3 UUID.
            Vip v = new Vip(vip.getUuid());
            v.setStruct(struct);
            v.acquire(new AcquireVipCompletion(whileCompletion, errs));
        }).run(new AcquireVipsDoneCompletion(errs, trigger, data));
    }

    @Override
    public void rollback(FlowRollback trigger, Map data) {
        // Without the marker, acquisition did not finish successfully, so nothing is released and
        // the rollback chain simply continues.
        if (!data.containsKey(SUCCESS)) {
            trigger.rollback();
            return;
        }

        List<L3NetworkInventory> peerL3Invs = (List<L3NetworkInventory>) data.get(VyosIPsecConstants.Param.GUEST_L3);
        String serviceProviderType = (String) data.get(VyosIPsecConstants.Param.SERVICE_PROVIDER_TYPE);
        VipInventory vip = (VipInventory) data.get(VyosIPsecConstants.Param.VIP);
        IPsecConnectionInventory ipsecConn = (IPsecConnectionInventory) data.get(VyosIPsecConstants.Param.IPSEC_STRUCT);

        ModifyVipAttributesStruct struct = new ModifyVipAttributesStruct();
        struct.setUseFor(IPsecConstants.IPSEC_NETWORK_SERVICE_TYPE.toString());
        struct.setServiceUuid(ipsecConn.getUuid());
        // The peer UUID list is set only when there are peer networks; with an empty list that
        // attribute stays unset on the release struct.
        if (!peerL3Invs.isEmpty()) {
            struct.setPeerL3NetworkUuids(peerL3Invs.stream().map(L3NetworkInventory::getUuid).collect(Collectors.toList()));
        }
        struct.setServiceProvider(serviceProviderType);

        Vip v = new Vip(vip.getUuid());
        v.setStruct(struct);
        // The release result never stops rollback, because ReleaseVipCompletion continues on
        // success and on failure alike.
        v.release(new ReleaseVipCompletion(trigger));
    }
}
