/*
 * Handles the end of a workflow for one IPsec connection: once the flow is done, it deletes the
 * connection's stored rows and passes the remaining iterator, VIP and completion back into the
 * backend. The constructor captures that state. handle() only enters through the thread-context
 * and async backup aspects, and handleBody does the work.
 */
package org.fenlario.ipsec.vyos;

import java.util.Iterator;
import java.util.Map;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.core.workflow.FlowDoneHandler;
import org.fenlario.ipsec.IPsecConnectionVO;
import org.fenlario.ipsec.IPsecPeerCidrVO;
import org.fenlario.network.service.vip.VipInventory;

class VyosIPsecBackend$1 extends FlowDoneHandler {
    final VyosIPsecBackend backend;
    private final  IPsecConnectionVO vo;
    /**
     * Raw iterator over further connections; this handler never advances it and only forwards it.
     */
    private final  Iterator vos;
    private final  VipInventory vip;
    private final  Completion completion;

    VyosIPsecBackend$1(VyosIPsecBackend backend, AsyncBackup asyncBackup, AsyncBackup[] backups, final  IPsecConnectionVO vo, final  Iterator vos, final  VipInventory vip, final  Completion completion) {
        super(asyncBackup, backups);
        this.backend = backend;
        this.vo = vo;
        this.vos = vos;
        this.vip = vip;
        this.completion = completion;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    public void handle(java.util.Map data) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$15$826dd2c0(this);
        Object[] args = new Object[]{this, data};
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$16$e2d8978a(this, new VyosIPsecBackend$1$AjcClosure1(args));
    }

    // body of handle(), run by the async backup aspect
    static final void handleBody(VyosIPsecBackend$1 self, Map data) {
        // The connection's peer CIDR rows are removed first, then the connection row itself by its
        // uuid; both removals finish before control goes back to the backend.
        self.backend.dbf.removeCollection(self.vo.getPeerCidrs(), IPsecPeerCidrVO.class);
        self.backend.dbf.removeByPrimaryKey(self.vo.getUuid(), IPsecConnectionVO.class);

        VyosIPsecBackend.access$1(self.backend, self.vos, self.vip, self.completion);
    }
}
