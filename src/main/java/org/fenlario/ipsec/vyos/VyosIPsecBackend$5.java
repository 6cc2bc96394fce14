/*
 * Second flow of createIPsecConnection's chain, run after VyosAcquireVipFlow. It ignores the chain
 * data and works from the router and connection it was built with.
 */
package org.fenlario.ipsec.vyos;

import java.util.Map;

import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.core.workflow.NoRollbackFlow;
import org.fenlario.ipsec.IPsecConnectionInventory;
import org.fenlario.network.service.virtualrouter.VirtualRouterVmInventory;

/**
 * Creates the connection on the router, then on the other routers of its HA group.
 */
class VyosIPsecBackend$5 extends NoRollbackFlow {
    String __name__ = "create-ipsec-connection-on-router";
    final VyosIPsecBackend backend;
    private final VirtualRouterVmInventory vr;
    private final IPsecConnectionInventory inv;

    VyosIPsecBackend$5(VyosIPsecBackend backend, VirtualRouterVmInventory vr, IPsecConnectionInventory inv) {
        this.backend = backend;
        this.vr = vr;
        this.inv = inv;
    }

    @Override
    public void run(FlowTrigger trigger, Map data) {
        // There are two wrappers: VyosIPsecBackend$14 adds the HA create task after the router
        // replies, then VyosIPsecBackend$3 moves the chain on. The trigger also serves as the
        // async backup.
        backend.createIpsecConnection(vr, inv, new VyosIPsecBackend$14(backend, trigger, VyosIPsecConstants.CREATE_IPSEC_CONNECTION_TASK,
                vr.getUuid(), inv, new VyosIPsecBackend$3(trigger)));
    }
}
