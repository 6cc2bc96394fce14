/*
 * Applies a change request to one IPsec connection and pushes it to the backend as a chain task.
 * doRun copies each given field of the change message onto the loaded row and builds a sync
 * message from the row's inventory, its first linked L3 network and that network's virtual router.
 * It passes the message with the SYNC action to the base's access$2, with a completion that saves
 * the row, publishes the event and advances the chain. run goes through thread-context advice,
 * async-backup advice, runLogged and log-safe advice before doRun. Signature and name both come
 * from the base's sync id.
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

class IPsecconnectionBase$4 extends ChainTask {

    final IPsecconnectionBase this$0;

    private final APIChangeIPsecConnectionMsg msg;

    private final APIChangeIPsecConnectionEvent evt;

    IPsecconnectionBase$4(IPsecconnectionBase base, AsyncBackup backup, AsyncBackup[] backups, APIChangeIPsecConnectionMsg msg, APIChangeIPsecConnectionEvent evt) {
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
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$12$6ac14efd(this, new IPsecconnectionBase$4$AjcClosure3(new Object[]{this, syncChain}));
    }

    public String getName() {
        return this.getSyncSignature();
    }

    static final void doRun(IPsecconnectionBase$4 task, final SyncTaskChain chain) {
        IPsecConnectionVO vo = Q.New(IPsecConnectionVO.class).eq(ResourceVO_.uuid, task.msg.getUuid()).find();
        // only fields given in the message are changed
        if (task.msg.getAuthKey() != null) {
            vo.setAuthKey(task.msg.getAuthKey());
        }
        if (task.msg.getAuthMode() != null) {
            vo.setAuthMode(task.msg.getAuthMode());
        }
        if (task.msg.getIkeAuthAlgorithm() != null) {
            vo.setIkeAuthAlgorithm(task.msg.getIkeAuthAlgorithm());
        }
        // The int fields use 0 for not given, so a message can never set IkeDhGroup, IkeLifeTime
        // or LifeTime to 0; for example, ikeDhGroup 14 with every other field null or 0 changes
        // only the DH group.
        if (task.msg.getIkeDhGroup() != 0) {
            vo.setIkeDhGroup(task.msg.getIkeDhGroup());
        }
        if (task.msg.getIkeEncryptionAlgorithm() != null) {
            vo.setIkeEncryptionAlgorithm(task.msg.getIkeEncryptionAlgorithm());
        }
        if (task.msg.getPeerAddress() != null) {
            vo.setPeerAddress(task.msg.getPeerAddress());
        }
        if (task.msg.getPfs() != null) {
            vo.setPfs(task.msg.getPfs());
        }
        if (task.msg.getPolicyAuthAlgorithm() != null) {
            vo.setPolicyAuthAlgorithm(task.msg.getPolicyAuthAlgorithm());
        }
        if (task.msg.getPolicyMode() != null) {
            vo.setPolicyMode(task.msg.getPolicyMode());
        }
        if (task.msg.getTransformProtocol() != null) {
            vo.setTransformProtocol(task.msg.getTransformProtocol());
        }
        if (task.msg.getPolicyEncryptionAlgorithm() != null) {
            vo.setPolicyEncryptionAlgorithm(task.msg.getPolicyEncryptionAlgorithm());
        }
        if (task.msg.getIkeVersion() != null) {
            vo.setIkeVersion(task.msg.getIkeVersion());
        }
        if (task.msg.getIdType() != null) {
            vo.setIdType(task.msg.getIdType());
        }
        if (task.msg.getLocalId() != null) {
            vo.setLocalId(task.msg.getLocalId());
        }
        if (task.msg.getRemoteId() != null) {
            vo.setRemoteId(task.msg.getRemoteId());
        }
        if (task.msg.getIkeLifeTime() != 0) {
            vo.setIkeLifeTime(task.msg.getIkeLifeTime());
        }
        if (task.msg.getLifeTime() != 0) {
            vo.setLifeTime(task.msg.getLifeTime());
        }
        // vo is changed only in memory here; its inventory goes into the sync message, and the
        // completion writes vo to the database after the backend answers, as Disconnected if the
        // backend fails.
        IPsecConnectionSyncMsg smsg = new IPsecConnectionSyncMsg();
        smsg.setInv(IPsecConnectionInventory.valueOf(vo));
        // limit(1) with no ordering picks one linked L3 network, and its router is the one placed
        // in the message.
        smsg.setL3NetworkUuid(Q.New(IPsecL3NetworkRefVO.class).eq(IPsecL3NetworkRefVO_.connectionUuid, task.msg.getUuid()).select(IPsecL3NetworkRefVO_.l3NetworkUuid).limit(1).findValue());
        L3NetworkInventory l3Inv = L3NetworkInventory.valueOf(task.this$0.dbf.findByUuid(smsg.getL3NetworkUuid(), L3NetworkVO.class));
        smsg.setVr(task.this$0.vrMgr.getVirtualRouterVm(l3Inv));
        smsg.setSkip_vip_release(true);
        IPsecConstants.IPsecBackendAction oper = IPsecConstants.IPsecBackendAction.SYNC;
        // smsg becomes the completion's backup and the backup array is empty; this method returns
        // without calling chain.next, which the completion does.
        IPsecconnectionBase.access$2(task.this$0, oper, smsg,
                new IPsecconnectionBase$4$1(task, smsg, new AsyncBackup[0], vo, task.evt, chain));
    }

    /**
     * Wraps doRun in log-safe advice through a closure holding the task and chain.
     */
    static final void runLogged(IPsecconnectionBase$4 task, SyncTaskChain chain) {
        LogSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_LogSafeAspect$1$bd747a33(task, new IPsecconnectionBase$4$AjcClosure1(new Object[]{task, chain}));
    }
}
