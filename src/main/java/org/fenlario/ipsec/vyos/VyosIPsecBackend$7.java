package org.fenlario.ipsec.vyos;

import java.util.Map;

import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.core.workflow.NoRollbackFlow;
import org.fenlario.ipsec.IPsecConnectionInventory;
import org.fenlario.network.service.virtualrouter.VirtualRouterVmInventory;

/**
 * Deletes the connection on its router, then on the other routers of the HA group. A connection
 * without local networks is on no router (vr is null) and the flow passes.
 */
class VyosIPsecBackend$7 extends NoRollbackFlow {
    String __name__ = "delete-ipsec-connection-on-router";
    final VyosIPsecBackend backend;
    private final VirtualRouterVmInventory vr;
    private final IPsecConnectionInventory inv;

    VyosIPsecBackend$7(VyosIPsecBackend backend, VirtualRouterVmInventory vr, IPsecConnectionInventory inv) {
        this.backend = backend;
        this.vr = vr;
        this.inv = inv;
    }

    @Override
    public void run(FlowTrigger trigger, Map data) {
        if (vr == null) {
            trigger.next();
            return;
        }
        backend.deleteIpsecConnection(vr, inv, new VyosIPsecBackend$14(backend, trigger, VyosIPsecConstants.DELETE_IPSEC_CONNECTION_TASK,
                vr.getUuid(), inv, new VyosIPsecBackend$3(trigger)));
    }
}
