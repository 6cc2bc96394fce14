/*
 * First flow of removing remote CIDRs. run deletes the peer-CIDR rows that match both the
 * connection and the requested CIDRs. It then reloads the connection into the shared base.self and
 * stores in the flow data the backend action the next flow reads. rollback re-creates one row for
 * each requested CIDR.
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

class IPsecconnectionBase$15$1 implements Flow {
    String __name__;
    final IPsecconnectionBase$15 parent;
    private final APIRemoveRemoteCidrsFromIPsecConnectionMsg msg;
    IPsecconnectionBase$15$1(IPsecconnectionBase$15 parent, APIRemoveRemoteCidrsFromIPsecConnectionMsg msg) {
        this.parent = parent;
        this.msg = msg;
        __name__ = "detach-remotecidr-IPsec-writedb";
    }
    @Override
    public void run(FlowTrigger trigger, Map data) {
    	//1.record the old local CIDR
        IPsecConnectionInventory invOld = IPsecConnectionInventory.valueOf(parent.base.self);
		Set<String> oldLocal = invOld.getLocalL3Cidrs();
		
        //2.update ref in db
        List<IPsecPeerCidrVO> refs = Q.New(IPsecPeerCidrVO.class)
                .eq(IPsecPeerCidrVO_.connectionUuid, msg.getIPsecConnectionUuid())
                .in(IPsecPeerCidrVO_.cidr, msg.getPeerCidrs())
                .list();
        parent.base.dbf.removeCollection(refs, IPsecPeerCidrVO.class);
        
		// Replacing the cached self makes the signatures read below reflect the deletion; the next
		// flow also reads base.self.
		parent.base.self = parent.base.dbf.reload(parent.base.self);
         
		IPsecConnectionInventory invNew = IPsecConnectionInventory.valueOf(parent.base.self);
		List<String> newPeer = invNew.getPeerCidrSignatures();
		
		if (oldLocal == null || oldLocal.isEmpty())
			data.put(IPsecConstants.Param.BACKEND_ACTION_TYPE, IPsecConstants.IPsecBackendAction.NONE);
		else if(newPeer == null || newPeer.isEmpty())
			data.put(IPsecConstants.Param.BACKEND_ACTION_TYPE, IPsecConstants.IPsecBackendAction.DELETE);
		else
			data.put(IPsecConstants.Param.BACKEND_ACTION_TYPE, IPsecConstants.IPsecBackendAction.SYNC);
		
        trigger.next();
    }

    @Override
    public void rollback(FlowRollback trigger, Map data) {
        List<IPsecPeerCidrVO> refs = new ArrayList<>();
        // The deleted rows were not kept, so each CIDR in the request gets a new row with a fresh
        // UUID.
        for (String cidr : msg.getPeerCidrs()) {
            IPsecPeerCidrVO ref = new IPsecPeerCidrVO();
            ref.setCidr(cidr);
            ref.setConnectionUuid(msg.getIPsecConnectionUuid());
            ref.setUuid(Platform.getUuid());
            refs.add(ref);
        }
        parent.base.dbf.persistCollection(refs);
        trigger.rollback();
    }
}
