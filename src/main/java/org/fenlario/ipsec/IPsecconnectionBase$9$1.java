/*
 * A Flow step named "attach-l3Network-IPsec-writedb" that stores the new L3 network links for an
 * IPsec connection. It also records which backend action the next step should take. run inserts
 * one IPsecL3NetworkRefVO for each requested L3 network and reloads the shared connection at
 * parent.base.self. It then writes NONE, CREATE or SYNC under BACKEND_ACTION_TYPE in the flow
 * data. rollback deletes the links that match this connection and the requested L3 network uuids.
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

class IPsecconnectionBase$9$1 implements Flow {
    String __name__ = "attach-l3Network-IPsec-writedb";
    final IPsecconnectionBase$9 parent;
    private final APIAttachL3NetworksToIPsecConnectionMsg msg;

    public void run(FlowTrigger trigger, Map data) {
        // This snapshot is taken before the insert, so oldLocal holds the local CIDRs as they were
        // before this attach.
        IPsecConnectionInventory invOld = IPsecConnectionInventory.valueOf(parent.base.self);
        Set<String> oldLocal = invOld.getLocalL3Cidrs();
        List<IPsecL3NetworkRefVO> refs = new ArrayList<IPsecL3NetworkRefVO>();
        for (String l3Uuid : msg.getL3NetworkUuids()) {
            IPsecL3NetworkRefVO ref = new IPsecL3NetworkRefVO();
            ref.setL3NetworkUuid(l3Uuid);
            ref.setConnectionUuid(msg.getIPsecConnectionUuid());
            // Each link gets a fresh uuid from Platform.getUuid().
            ref.setUuid(Platform.getUuid());
            refs.add(ref);
        }
        parent.base.dbf.persistCollection(refs);

        // Replacing parent.base.self with the reloaded row makes the new links visible to invNew
        // and to later flow steps that read the same field.
        parent.base.self = parent.base.dbf.reload(parent.base.self);
        IPsecConnectionInventory invNew = IPsecConnectionInventory.valueOf(parent.base.self);
        List<String> newRemote = invNew.getPeerCidrSignatures();
        // Peer CIDRs decide the action first. If there are none, the backend is left alone. If
        // there are some but no local CIDRs existed before, the tunnel is created; otherwise it is
        // synced. For example, oldLocal empty and one peer signature gives CREATE.
        if (newRemote == null || newRemote.isEmpty()) {
            data.put(IPsecConstants.Param.BACKEND_ACTION_TYPE, IPsecConstants.IPsecBackendAction.NONE);
        } else if (oldLocal == null || oldLocal.isEmpty()) {
            data.put(IPsecConstants.Param.BACKEND_ACTION_TYPE, IPsecConstants.IPsecBackendAction.CREATE);
        } else {
            data.put(IPsecConstants.Param.BACKEND_ACTION_TYPE, IPsecConstants.IPsecBackendAction.SYNC);
        }
        trigger.next();
    }

    public void rollback(FlowRollback trigger, Map data) {
        // Rows are matched by connection uuid and requested L3 network uuid, not by the uuids
        // assigned in run.
        List<IPsecL3NetworkRefVO> refs = Q.New(IPsecL3NetworkRefVO.class).eq(IPsecL3NetworkRefVO_.connectionUuid, parent.base.self.getUuid()).in(IPsecL3NetworkRefVO_.l3NetworkUuid, msg.getL3NetworkUuids()).list();
        parent.base.dbf.removeCollection(refs, IPsecL3NetworkRefVO.class);
        // Deletion finishes before rollback is passed on to the earlier steps.
        trigger.rollback();
    }

    IPsecconnectionBase$9$1(final IPsecconnectionBase$9 parent, APIAttachL3NetworksToIPsecConnectionMsg msg) {
        this.parent = parent;
        this.msg = msg;
    }
}
