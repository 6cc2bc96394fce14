package org.fenlario.vpc;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.header.vm.VmNicInventory;

/**
 * Completion for setting a VPC router network service state. The success and failure paths each
 * publish the event, so the caller gets one reply per call that passes the guard.
 */
class VpcManagerImpl$7$1 extends Completion {
    private final String ret;
    private final APISetVpcVRouterNetworkServiceStateMsg msg;
    private final APISetVpcVRouterNetworkServiceStateEvent event;
    private final VmNicInventory finalNic;
    private final String vpcUuid;
    private final VpcManagerImpl$7 shareFlow;

    VpcManagerImpl$7$1(VpcManagerImpl$7 vpcManagerImpl$7, final AsyncBackup asyncBackupTarget0, AsyncBackup[] asyncBackupArray1, APISetVpcVRouterNetworkServiceStateMsg apiSetVpcVRouterNetworkServiceStateMsg, VmNicInventory vmNicInventory, String uuid, APISetVpcVRouterNetworkServiceStateEvent apiSetVpcVRouterNetworkServiceStateEvent, String str) {
        super(asyncBackupTarget0, asyncBackupArray1);
        shareFlow = vpcManagerImpl$7;
        msg = apiSetVpcVRouterNetworkServiceStateMsg;
        finalNic = vmNicInventory;
        vpcUuid = uuid;
        event = apiSetVpcVRouterNetworkServiceStateEvent;
        ret = str;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    /**
     * SNAT service references are stored before the event is published, so the reply follows the
     * state change. The state placed in the event is ret, not msg.getState().
     */
    static final void success_aroundBody0(VpcManagerImpl$7$1 ajc$this) {
        ajc$this.shareFlow.vpcManager.setVpcRouterSnatServicesRef(ajc$this.msg.getL3NetworkUuid(), ajc$this.finalNic, ajc$this.msg.getState(), ajc$this.vpcUuid);
        ajc$this.event.setState(ajc$this.ret);
        ajc$this.shareFlow.vpcManager.bus.publish(ajc$this.event);
    }

    // guards the completion against being called more than once
    static final void success_aroundBody2(VpcManagerImpl$7$1 completion) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$1$cecd1872(completion,
                new VpcManagerImpl$7$1$AjcClosure1(new Object[]{completion}));
    }

    @Override
    public void success() {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$2$dd2b97fc(this);
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$1$cecd1872(this,
                new VpcManagerImpl$7$1$AjcClosure3(new Object[]{this}));
    }

    /**
     * The failure path leaves SNAT references unchanged and only reports the error.
     */
    static final void fail_aroundBody4(VpcManagerImpl$7$1 ajc$this, ErrorCode errorCode) {
        ajc$this.event.setError(errorCode);
        ajc$this.shareFlow.vpcManager.bus.publish(ajc$this.event);
    }

    // guards the completion against being called more than once
    static final void fail_aroundBody6(VpcManagerImpl$7$1 completion, ErrorCode errorCode) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$2$4b6fbdf7(completion,
                new VpcManagerImpl$7$1$AjcClosure5(new Object[]{completion, errorCode}));
    }

    @Override
    public void fail(ErrorCode errorCode) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$3$2310c27(this);
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$2$22c2a4f1(this,
                new VpcManagerImpl$7$1$AjcClosure7(new Object[]{this, errorCode}));
    }
}
