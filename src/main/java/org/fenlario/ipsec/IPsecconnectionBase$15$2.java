/*
 * Second flow of the removal, with no rollback of its own. It reads the backend action stored by
 * the previous flow and calls next at once on NONE. Otherwise it builds a sync message from the
 * current connection inventory, its first local L3 network and that network's virtual router. It
 * then passes the action and message to the base with a completion that advances or fails this
 * flow's trigger.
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

class IPsecconnectionBase$15$2 extends NoRollbackFlow {
    String __name__ = "sync-l3Network-IPsec-backend";
    final IPsecconnectionBase$15 parent;
    private final Completion completion;
    IPsecconnectionBase$15$2(IPsecconnectionBase$15 parent, Completion completion) {
        super();
        this.parent = parent;
        this.completion = completion;
    }

    @Override
    public void run(FlowTrigger trigger, Map data){
        IPsecConstants.IPsecBackendAction oper = (IPsecConstants.IPsecBackendAction)data.get(IPsecConstants.Param.BACKEND_ACTION_TYPE);
    	if(oper == IPsecConstants.IPsecBackendAction.NONE) {
 	       trigger.next();
 	       return;
 	    }
 	    
    	IPsecConnectionInventory inv = IPsecConnectionInventory.valueOf(parent.base.self);
    	IPsecConnectionSyncMsg smsg = new IPsecConnectionSyncMsg();
    	    	smsg.setInv(inv);
    	smsg.setL3NetworkUuid(inv.getLocalL3Networks().get(0));
				
    	// select local vr
    	L3NetworkInventory l3Inv = L3NetworkInventory.valueOf(parent.base.dbf.findByUuid(inv.getLocalL3Networks().get(0), L3NetworkVO.class));
		VirtualRouterVmInventory vrInv = parent.base.vrMgr.getVirtualRouterVm(l3Inv);
		smsg.setVr(vrInv);
		
		// VIP release is skipped while the connection still has peer CIDRs or L3 networks, e.g.
		// after removing one of two peer CIDRs.
		if((parent.base.self.getPeerCidrs() != null && !parent.base.self.getPeerCidrs().isEmpty()) || 
			(parent.base.self.getL3Networks() != null && !parent.base.self.getL3Networks().isEmpty())) {
			smsg.setSkip_vip_release(true);
		}
		
    	IPsecconnectionBase.access$2(parent.base, oper, smsg, new IPsecconnectionBase$15$2$1(this, completion, new AsyncBackup[0], trigger));

    }
}
