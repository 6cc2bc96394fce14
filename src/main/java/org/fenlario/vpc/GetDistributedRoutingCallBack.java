/*
 * Answers whether distributed routing is enabled on a VPC virtual router once the asynchronous
 * HTTP call to that router returns. Each path through run fills the held reply and sends it back
 * for the held message exactly once through the manager's bus.
 */
package org.fenlario.vpc;

import com.google.gson.Gson;

import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.message.MessageReply;
import org.fenlario.network.service.virtualrouter.VirtualRouterAsyncHttpCallReply;

class GetDistributedRoutingCallBack extends CloudBusCallBack {
    private final APIGetVpcVRouterDistributedRoutingEnabledReply reply;
    final VpcManagerImpl manager;
    private final APIGetVpcVRouterDistributedRoutingEnabledMsg msg;

    GetDistributedRoutingCallBack(VpcManagerImpl manager, AsyncBackup asyncBackup, AsyncBackup[] asyncBackups,
                                         APIGetVpcVRouterDistributedRoutingEnabledReply reply, APIGetVpcVRouterDistributedRoutingEnabledMsg msg) {
        super(asyncBackup, asyncBackups);
        this.manager = manager;
        this.reply = reply;
        this.msg = msg;
    }

    @Override
    public void run(MessageReply r) {
        // A failed call copies its error into the reply, so the caller still gets an answer
        // instead of waiting.
        if (!r.isSuccess()) {
            reply.setError(r.getError());
            manager.bus.reply(msg, reply);
            return;
        }

        VirtualRouterAsyncHttpCallReply ar = r.castReply();
        VpcManagerImpl.GetStatusRsp rsp = ar.toResponse(VpcManagerImpl.GetStatusRsp.class);
        // A missing response or an empty raw status counts as disabled, not as an error; for
        // example, rawStatus "" gives enabled=false.
        if (rsp == null || rsp.rawStatus == null || rsp.rawStatus.equals("")) {
            reply.setEnabled(false);
            manager.bus.reply(msg, reply);
            return;
        }

        Gson gson = new Gson();
        // The raw status is a JSON document that Gson parses into the status type, and its
        // distributed-routing flag becomes the answer.
        VpcManagerImpl.ZsnStatus s = gson.fromJson(rsp.rawStatus, VpcManagerImpl.ZsnStatus.class);
        reply.setEnabled(s.getDistributedRouting());
        manager.bus.reply(msg, reply);
    }
}
