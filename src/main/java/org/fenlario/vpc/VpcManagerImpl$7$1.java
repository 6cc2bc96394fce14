/*
 * Completion that answers a request to set a VPC router network service's state once the awaited
 * operation reports back. On success it records SNAT service references for the L3 network, NIC
 * and router, then publishes the reply event. On failure it sets the error on that same event and
 * publishes it. Each public callback runs the thread-context before advice, then AsyncBackupAspect
 * around advice, whose closure calls a static body. That body wraps the real work in
 * CompletionSingleCallAspect around advice.
 */
package org.fenlario.vpc;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.header.vm.VmNicInventory;

class VpcManagerImpl$7$1 extends Completion {
    /**
     * State text the success body writes into the event; the caller supplies it separately from
     * the message.
     */
    private final String serviceStatus;
    private final APISetVpcVRouterNetworkServiceStateMsg msg;
    private final APISetVpcVRouterNetworkServiceStateEvent event;
    /**
     * NIC passed to the SNAT reference update together with the message's L3 network uuid and the
     * router uuid.
     */
    private final VmNicInventory finalNic;
    private final String vrUuid;
    /**
     * Enclosing object that gives access to the manager's SNAT bookkeeping and its message bus.
     */
    private final VpcManagerImpl$7 outer;

    /**
     * Captures everything both outcomes need, because the callbacks run later and can reach the
     * request data only through these fields.
     */
    VpcManagerImpl$7$1(VpcManagerImpl$7 outer, final AsyncBackup backup, AsyncBackup[] backups, APISetVpcVRouterNetworkServiceStateMsg apiSetVpcVRouterNetworkServiceStateMsg, VmNicInventory vmNicInventory, String vrUuid, APISetVpcVRouterNetworkServiceStateEvent apiSetVpcVRouterNetworkServiceStateEvent, String serviceStatus) {
        super(backup, backups);
        this.outer = outer;
        msg = apiSetVpcVRouterNetworkServiceStateMsg;
        finalNic = vmNicInventory;
        this.vrUuid = vrUuid;
        event = apiSetVpcVRouterNetworkServiceStateEvent;
        this.serviceStatus = serviceStatus;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    /**
     * SNAT service references are stored before the event is published, so the reply follows the
     * state change. The state placed in the event is serviceStatus, not msg.getState().
     */
    static final void success_aroundBody0(VpcManagerImpl$7$1 ajc$this) {
        // The reference update receives the requested state from the message, together with the L3
        // network uuid, the NIC and the router uuid.
        ajc$this.outer.vpcManager.setVpcRouterSnatServicesRef(ajc$this.msg.getL3NetworkUuid(), ajc$this.finalNic, ajc$this.msg.getState(), ajc$this.vrUuid);
        ajc$this.event.setState(ajc$this.serviceStatus);
        ajc$this.outer.vpcManager.bus.publish(ajc$this.event);
    }

    // guards the completion against being called more than once
    static final void success_aroundBody2(VpcManagerImpl$7$1 completion) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$1$cecd1872(completion,
                new VpcManagerImpl$7$1$AjcClosure1(new Object[]{completion}));
    }

    @Override
    public void success() {
        // The thread-context before advice runs ahead of the backup around advice and of the body
        // it leads to.
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$2$dd2b97fc(this);
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$1$cecd1872(this,
                new VpcManagerImpl$7$1$AjcClosure3(new Object[]{this}));
    }

    static final void fail_aroundBody4(VpcManagerImpl$7$1 ajc$this, ErrorCode errorCode) {
        // Unlike success, failure changes no SNAT references; it only attaches the error before
        // the reply goes out.
        ajc$this.event.setError(errorCode);
        ajc$this.outer.vpcManager.bus.publish(ajc$this.event);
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
        // The error code is packed at index 1, after the completion, so the closure can read it
        // back from its state.
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$2$22c2a4f1(this,
                new VpcManagerImpl$7$1$AjcClosure7(new Object[]{this, errorCode}));
    }
}
