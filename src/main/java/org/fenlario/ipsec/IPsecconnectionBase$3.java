/*
 * Reconnects one IPsec connection as a chain task. The body loads the connection row named by the
 * reconnect message and builds a sync message from three things: the row's inventory, its first
 * linked L3 network, and that network's virtual router. It passes the message with the RECONNECT
 * action to the base's access$2, along with a completion. run first applies thread-context advice,
 * then hands a closure over the task and chain to async-backup advice, and run_aroundBody2 wraps
 * the work in log-safe advice. Signature and name both come from the base's sync id.
 */
package org.fenlario.ipsec;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.LogSafeAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.db.Q;
import org.fenlario.core.thread.ChainTask;
import org.fenlario.core.thread.SyncTaskChain;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.PassMaskWordsAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.network.l3.L3NetworkInventory;
import org.fenlario.header.network.l3.L3NetworkVO;
import org.fenlario.header.vo.ResourceVO_;

class IPsecconnectionBase$3 extends ChainTask {

    final IPsecconnectionBase this$0;

    private final APIReconnectIPsecConnectionMsg msg;

    private final APIReconnectIPsecConnectionEvent evt;

    IPsecconnectionBase$3(IPsecconnectionBase base, AsyncBackup backup, AsyncBackup[] backups, APIReconnectIPsecConnectionMsg msg, APIReconnectIPsecConnectionEvent evt) {
        super(backup, backups);
        this.this$0 = base;
        this.msg = msg;
        this.evt = evt;
        try {
            HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
        } finally {
            PassMaskWordsAspect.aspectOf().ajc$after$org_fenlario_header_PassMaskWordsAspect$1$a7cdb9ae(this);
        }
    }

    public String getSyncSignature() {
        return this.this$0.getSyncId();
    }

    public void run(final SyncTaskChain syncChain) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$11$69ec0bb3(this);
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$12$6ac14efd(this, new IPsecconnectionBase$3$AjcClosure3(new Object[]{this, syncChain}));
    }

    public String getName() {
        return this.getSyncSignature();
    }

    static final void run_aroundBody0(IPsecconnectionBase$3 task, final SyncTaskChain chain) {
        IPsecConnectionVO vo = Q.New(IPsecConnectionVO.class).eq(ResourceVO_.uuid, task.msg.getUuid()).find();
        IPsecConnectionSyncMsg smsg = new IPsecConnectionSyncMsg();
        smsg.setInv(IPsecConnectionInventory.valueOf(vo));
        // limit(1) keeps a single L3 network uuid even when the connection is linked to several,
        // and no ordering is set, so which one is chosen follows the query's row order.
        smsg.setL3NetworkUuid(Q.New(IPsecL3NetworkRefVO.class).eq(IPsecL3NetworkRefVO_.connectionUuid, task.msg.getUuid()).select(IPsecL3NetworkRefVO_.l3NetworkUuid).limit(1).findValue());
        L3NetworkInventory l3Inv = L3NetworkInventory.valueOf(task.this$0.dbf.findByUuid(smsg.getL3NetworkUuid(), L3NetworkVO.class));
        // The router is found from that network's inventory, so the chosen network decides which
        // router goes into the message.
        smsg.setVr(task.this$0.vrMgr.getVirtualRouterVm(l3Inv));
        smsg.setSkip_vip_release(true);
        IPsecConstants.IPsecBackendAction oper = IPsecConstants.IPsecBackendAction.RECONNECT;
        // This method never calls chain.next itself; the chain, the reply event and the loaded row
        // go to the completion along with smsg.
        IPsecconnectionBase.access$2(task.this$0, oper, smsg,
                new IPsecconnectionBase$3$1(task, smsg, new AsyncBackup[0], task.evt, chain, vo));
    }

    static final void run_aroundBody2(IPsecconnectionBase$3 task, SyncTaskChain chain) {
        LogSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_LogSafeAspect$1$bd747a33(task, new IPsecconnectionBase$3$AjcClosure1(new Object[]{task, chain}));
    }
}
