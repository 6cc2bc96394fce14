/*
 * Turns the router's reply to a network-service call into the outcome of a ReturnValueCompletion.
 * It checks three things in order: the bus reply, the presence of a service status, and then the
 * success flag inside the router's response. Only when all three pass is the status string handed
 * on.
 */
package org.fenlario.vpc;

import org.fenlario.core.Platform;
import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.message.MessageReply;
import org.fenlario.network.service.virtualrouter.VirtualRouterAsyncHttpCallReply;
import org.fenlario.network.service.virtualrouter.VirtualRouterVmInventory;

class SetNetworkServiceCallBack extends CloudBusCallBack {
    private final ReturnValueCompletion completion;
    final VpcManagerImpl manager;
    private final VirtualRouterVmInventory vrinv;

    SetNetworkServiceCallBack(VpcManagerImpl manager, AsyncBackup asyncBackup, AsyncBackup[] asyncBackups, ReturnValueCompletion completion, VirtualRouterVmInventory vrinv) {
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
        VpcManagerImpl.SetNetworkServiceRsp rsp = ar.toResponse(VpcManagerImpl.SetNetworkServiceRsp.class);
        // An empty status fails the completion before the response's own success flag is checked,
        // so a response that reports success but gives no status still fails.
        if (rsp == null || rsp.serviceStatus == null || rsp.serviceStatus.equals("")) {
            completion.fail(Platform.operr("can not get state of distributed routing to virtual router %s", vrinv.getUuid()));
            return;
        }

        // Here a status is present but the router reported a failure, and its error text is
        // wrapped into the operation error.
        if (!rsp.isSuccess()) {
            completion.fail(Platform.operr("operation error, because:%s", rsp.getError()));
            return;
        }

        completion.success(rsp.serviceStatus);
    }
}
