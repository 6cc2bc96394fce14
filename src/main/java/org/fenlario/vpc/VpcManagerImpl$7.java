/*
 * Built in handle_aroundBody32 with the router inventory, the nic found there, the parsed enable
 * flag and the new event, then passed to setSnatStateToVirtualRouter as its completion. Each
 * callback runs the thread-context before-advice and hands its body to AsyncBackupAspect;
 * success_aroundBody2 and fail_aroundBody6 in turn hand theirs to CompletionSingleCallAspect.
 */
package org.fenlario.vpc;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.header.vm.VmNicInventory;
import org.fenlario.network.service.virtualrouter.VirtualRouterVmInventory;
import org.fenlario.network.service.virtualrouter.VirtualRouterVmVO;

/**
 * Completion of the SNAT state call to a router. On success an HA router's peers get the same
 * state before $7$1 stores the refs and publishes; a failure is published at once.
 */
class VpcManagerImpl$7 extends ReturnValueCompletion<String> {
    final VpcManagerImpl vpcManager;
    private final APISetVpcVRouterNetworkServiceStateMsg msg;
    private final APISetVpcVRouterNetworkServiceStateEvent event;
    /**
     * Inventory as resolved by the handler; here it is only used to reload the router by uuid and
     * to address the HA task.
     */
    private final VirtualRouterVmInventory vrinv;
    /**
     * Nic on the target L3 network; it goes to $7$1, and its L3 network uuid goes into the HA task
     * payload.
     */
    private final VmNicInventory finalNic;
    /**
     * True only when the message state was exactly enable.
     */
    private final boolean enable;

    VpcManagerImpl$7(VpcManagerImpl vpcManager, AsyncBackup backup, AsyncBackup[] backups, APISetVpcVRouterNetworkServiceStateMsg msg,
            VirtualRouterVmInventory vrinv, VmNicInventory finalNic, boolean enable, APISetVpcVRouterNetworkServiceStateEvent event) {
        super(backup, backups);
        this.vpcManager = vpcManager;
        this.msg = msg;
        this.vrinv = vrinv;
        this.finalNic = finalNic;
        this.enable = enable;
        this.event = event;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    @Override
    public void success(String ret) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$4$1c333b0d(this);
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$3$993caa57(this,
                new VpcManagerImpl$7$AjcClosure3(new Object[]{this, ret}));
    }

    static final void success_aroundBody0(VpcManagerImpl$7 ajc$this, String ret) {
        // Built first, so both branches below end in the same object; it receives the message, the
        // nic, the router uuid, the event and ret, the status string the agent returned.
        VpcManagerImpl$7$1 completion = new VpcManagerImpl$7$1(ajc$this, ajc$this.msg, new AsyncBackup[0], ajc$this.msg,
                ajc$this.finalNic, ajc$this.msg.getUuid(), ajc$this.event, ret);
        // The HA flag is read from the stored router row, not from vrinv.
        VirtualRouterVmVO vo = ajc$this.vpcManager.dbf.findByUuid(ajc$this.vrinv.getUuid(), VirtualRouterVmVO.class);
        if (vo.isHaEnabled()) {
            // access$3 submits the setSnatState HA task so that each peer gets the same state;
            // completion is handed to that submission.
            VpcManagerImpl.access$3(ajc$this.vpcManager, ajc$this.vrinv, ajc$this.finalNic, ajc$this.enable, completion);
        } else {
            // A router without HA has no peers to update, so the refs-and-event step runs at once.
            completion.success();
        }
    }

    static final void success_aroundBody2(VpcManagerImpl$7 ajc$this, String ret) {
        CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$3$788c73d1(ajc$this,
                new VpcManagerImpl$7$AjcClosure1(new Object[]{ajc$this, ret}));
    }

    @Override
    public void fail(ErrorCode errorCode) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$5$7ca6ec36(this);
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$4$93d2d12c(this,
                new VpcManagerImpl$7$AjcClosure7(new Object[]{this, errorCode}));
    }

    /**
     * No SNAT refs are touched on this path; the error goes straight into the published event.
     */
    static final void fail_aroundBody4(VpcManagerImpl$7 ajc$this, ErrorCode errorCode) {
        ajc$this.event.setError(errorCode);
        ajc$this.vpcManager.bus.publish(ajc$this.event);
    }

    static final void fail_aroundBody6(VpcManagerImpl$7 ajc$this, ErrorCode errorCode) {
        CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$4$67db9e5c(ajc$this,
                new VpcManagerImpl$7$AjcClosure5(new Object[]{ajc$this, errorCode}));
    }
}
