/*
 * Turns the router's reply to a set-distributed-routing call into the outcome of a
 * ReturnValueCompletion. A failed bus reply or an empty answer fails the completion; otherwise the
 * state the router reports is passed on.
 */
package org.fenlario.vpc;

import org.fenlario.core.Platform;
import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.message.MessageReply;
import org.fenlario.network.service.virtualrouter.VirtualRouterAsyncHttpCallReply;
import org.fenlario.network.service.virtualrouter.VirtualRouterVmInventory;

class SetDistributedRoutingCallBack extends CloudBusCallBack {
    private final ReturnValueCompletion completion;
    private final VirtualRouterVmInventory vrinv;
    final VpcManagerImpl manager;

    SetDistributedRoutingCallBack(VpcManagerImpl manager, AsyncBackup asyncBackup, AsyncBackup[] asyncBackups, ReturnValueCompletion completion, VirtualRouterVmInventory vrinv) {
        super(asyncBackup, asyncBackups);
        this.manager = manager;
        this.completion = completion;
        this.vrinv = vrinv;
    }

    @Override
    public void run(MessageReply reply) {
        if (!reply.isSuccess()) {
            completion.fail(reply.getError());
            return;
        }

        VirtualRouterAsyncHttpCallReply ar = reply.castReply();
        VpcManagerImpl.SetDistributedRoutingRsp rsp = ar.toResponse(VpcManagerImpl.SetDistributedRoutingRsp.class);
        // An absent or empty enabled field counts as a failure even when the call itself
        // succeeded, and the error names the router by its UUID.
        if (rsp == null || rsp.enabled == null || rsp.enabled.equals("")) {
            completion.fail(Platform.operr("can not set state of distributed routing to virtual router %s", vrinv.getUuid()));
            return;
        }

        // The state is passed on as the router's raw string, not converted to a boolean.
        completion.success(rsp.enabled);
    }
}
