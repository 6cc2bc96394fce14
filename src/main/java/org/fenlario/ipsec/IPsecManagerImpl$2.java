/*
 * Completion for IPsec connection creation, holding the saved entity, the API event to publish and
 * the original request. On success it reloads the entity and marks it Ready directly when the
 * low-version system tag is present or unit-test mode is on. Otherwise it polls the database
 * through IPsecManagerImpl$2$1, which sets Ready or Disconnected, and then publishes the event
 * with the resulting inventory. On failure it records the error and deletes the entity. It then
 * either publishes at once or, when the request carries the delete-on-failure VIP tag, releases
 * the VIP and leaves publishing to IPsecManagerImpl$2$2.
 */
package org.fenlario.ipsec;

import org.fenlario.core.CoreGlobalProperty;
import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.network.service.vip.ModifyVipAttributesStruct;
import org.fenlario.network.service.vip.Vip;
import org.fenlario.network.service.vip.VipSystemTags;

class IPsecManagerImpl$2 extends Completion  {
    final IPsecManagerImpl manager;
    private final IPsecConnectionVO finalVo;
    private final APICreateIPsecConnectionEvent evt;
    private final APICreateIPsecConnectionMsg msg;

    IPsecManagerImpl$2(IPsecManagerImpl manager, AsyncBackup parent,AsyncBackup[] backups, IPsecConnectionVO finalVo, APICreateIPsecConnectionEvent evt, APICreateIPsecConnectionMsg msg) {
        super(parent, backups);
        this.manager = manager;
        this.finalVo = finalVo;
        this.evt = evt;
        this.msg = msg;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    // the body runs through the async-backup aspect and then the single-call aspect
    @Override
    public void success() {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$2$dd2b97fc(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] args = new Object[1];
        args[0] = this;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$1$cecd1872(this,
                new IPsecManagerImpl$2$AjcClosure3(args));
    }

    @Override
    public void fail(ErrorCode errorCode) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$3$2310c27(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = this;
        args[1] = errorCode;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$2$22c2a4f1(this,
                new IPsecManagerImpl$2$AjcClosure7(args));
    }

    static final void success_aroundBody0(IPsecManagerImpl$2 self) {
        // Reloads the entity so the inventory is built from the database copy, not from the object
        // held since creation.
        IPsecConnectionVO v = self.manager.dbf.reload(self.finalVo);

        if (IpSecconnectionSystemTags.IPSEC_LOW_VERSION.getTag(v.getUuid(), IPsecConnectionVO.class) != null){
            v.setStatus(IPSecStatus.Ready);
            self.evt.setInventory(IPsecConnectionInventory.valueOf(v));
            self.manager.bus.publish(self.evt);
            return;
        }

        if (CoreGlobalProperty.UNIT_TEST_ON) {
            //no vyos vm environment in unit test
            v.setStatus(IPSecStatus.Ready);
            self.evt.setInventory(IPsecConnectionInventory.valueOf(v));
            self.manager.bus.publish(self.evt);
            return;
        }

        // The check sets the status of v itself, so the inventory built below reflects the outcome
        // of the last probe.
        IPsecManagerImpl$2$1 statusTest = new IPsecManagerImpl$2$1(self, v);
        try{
            // If every attempt fails, the run ends with a RuntimeException. That exception is
            // caught so the event is still published, with the status Disconnected.
            statusTest.run();
        }catch (RuntimeException e){
            //do nothing
        }

        self.evt.setInventory(IPsecConnectionInventory.valueOf(v));
        self.manager.bus.publish(self.evt);
    }

    static final void success_aroundBody2(IPsecManagerImpl$2 self) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] args = new Object[1];
        args[0] = self;
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$1$cecd1872(self,
                new IPsecManagerImpl$2$AjcClosure1(args));
    }

    static final void fail_aroundBody4(IPsecManagerImpl$2 self, ErrorCode errorCode) {
        self.evt.setError(errorCode);
        // The entity is removed before any VIP release, so the release completion only has to
        // publish the event.
        self.manager.dbf.remove(self.finalVo);
        // Null system tags skip the check; only a tag list containing the exact delete-on-failure
        // tag format string triggers the release.
        if (self.msg.getSystemTags() != null && self.msg.getSystemTags().contains(VipSystemTags.DELETE_ON_FAILURE.getTagFormat())){
            ModifyVipAttributesStruct vipStruct = new ModifyVipAttributesStruct();
            vipStruct.setUseFor(IPsecConstants.IPSEC_NETWORK_SERVICE_TYPE.toString());
            vipStruct.setServiceUuid(self.finalVo.getUuid());

            Vip vip = new Vip(self.finalVo.getVipUuid());
            vip.setStruct(vipStruct);
            // The request is passed as the parent of the new completion, and publishing moves into
            // that completion, so this branch does not publish itself.
            vip.release(new IPsecManagerImpl$2$2(self, self.msg, new AsyncBackup[]{}, self.evt));
        }else{
            self.manager.bus.publish(self.evt);
        }
    }

    /**
     * Second failure stage, which wraps fail_aroundBody4 in the single-call aspect with the same
     * error code.
     */
    static final void fail_aroundBody6(IPsecManagerImpl$2 self, ErrorCode errorCode) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = self;
        args[1] = errorCode;
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$2$4b6fbdf7(self,
                new IPsecManagerImpl$2$AjcClosure5(args));
    }
}
