/*
 * Writes one IPsecPeerCidrVO per requested CIDR and reloads the shared connection row. It then
 * stores the backend action in the chain's data map under BACKEND_ACTION_TYPE, where $13$2 reads
 * it. The peer list is read before the write so the action can tell a connection's first peer
 * CIDRs from an addition to existing ones. Rollback deletes this connection's rows whose CIDR is
 * in the request and reloads the row again.
 */
package org.fenlario.ipsec;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.fenlario.core.Platform;
import org.fenlario.core.db.Q;
import org.fenlario.header.core.workflow.Flow;
import org.fenlario.header.core.workflow.FlowRollback;
import org.fenlario.header.core.workflow.FlowTrigger;

/**
 * First flow of adding remote CIDRs: writes the peer CIDR rows and records which backend action the
 * next flow takes.
 */
class IPsecconnectionBase$13$1 implements Flow {
    /**
     * Step name under which this flow appears in the add-remote-CIDRs chain.
     */
    String __name__ = "attach-remotecidr-IPsec-writedb";
    final IPsecconnectionBase$13 parent;
    private final APIAddRemoteCidrsToIPsecConnectionMsg msg;

    IPsecconnectionBase$13$1(IPsecconnectionBase$13 parent, APIAddRemoteCidrsToIPsecConnectionMsg msg) {
        this.parent = parent;
        this.msg = msg;
    }

    @Override
    public void run(FlowTrigger trigger, Map data) {
        // Taken before persisting: read after the write, the list would already hold the new CIDRs
        // and CREATE could never be chosen.
        List<String> oldPeer = IPsecConnectionInventory.valueOf(parent.base.self).getPeerCidrSignatures();
        List<IPsecPeerCidrVO> refs = new ArrayList<>();
        for (String cidr : msg.getPeerCidrs()) {
            IPsecPeerCidrVO ref = new IPsecPeerCidrVO();
            ref.setCidr(cidr);
            ref.setConnectionUuid(msg.getIPsecConnectionUuid());
            // Each row gets a fresh UUID, so a CIDR listed twice in the request gives two rows.
            ref.setUuid(Platform.getUuid());
            refs.add(ref);
        }
        parent.base.dbf.persistCollection(refs);
        // Reload so the inventory below, and $13$2 reading base.self, see the new rows.
        parent.base.self = parent.base.dbf.reload(parent.base.self);

        // No local CIDRs gives NONE; no peer CIDRs before (not on the router yet) gives CREATE;
        // anything else gives SYNC.
        Set<String> local = IPsecConnectionInventory.valueOf(parent.base.self).getLocalL3Cidrs();
        if (local == null || local.isEmpty()) {
            data.put(IPsecConstants.Param.BACKEND_ACTION_TYPE, IPsecConstants.IPsecBackendAction.NONE);
        } else if (oldPeer == null || oldPeer.isEmpty()) {
            data.put(IPsecConstants.Param.BACKEND_ACTION_TYPE, IPsecConstants.IPsecBackendAction.CREATE);
        } else {
            data.put(IPsecConstants.Param.BACKEND_ACTION_TYPE, IPsecConstants.IPsecBackendAction.SYNC);
        }
        trigger.next();
    }

    @Override
    public void rollback(FlowRollback trigger, Map data) {
        // Matches on connection UUID and requested CIDR, so every row of this connection with one
        // of those CIDRs is removed.
        List<IPsecPeerCidrVO> refs = Q.New(IPsecPeerCidrVO.class).eq(IPsecPeerCidrVO_.connectionUuid, msg.getIPsecConnectionUuid())
                .in(IPsecPeerCidrVO_.cidr, msg.getPeerCidrs()).list();
        parent.base.dbf.removeCollection(refs, IPsecPeerCidrVO.class);
        // Keeps the shared row in step with the database after the delete.
        parent.base.self = parent.base.dbf.reload(parent.base.self);
        trigger.rollback();
    }
}
