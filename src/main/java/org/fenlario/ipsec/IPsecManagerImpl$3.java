/*
 * Bus callback for a request for VPC IPsec logs, which turns the bus reply into the API reply and
 * sends it back for the original message. A failed reply copies its error and marks the API reply
 * unsuccessful. A successful reply is read as a virtual-router HTTP call reply, and its response
 * is parsed into the log field. The callback sets the thread context first and then runs its body
 * through the async-backup aspect.
 */
package org.fenlario.ipsec;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.message.MessageReply;
import org.fenlario.ipsec.vyos.VyosIPsecBackend;
import org.fenlario.network.service.virtualrouter.VirtualRouterAsyncHttpCallReply;

class IPsecManagerImpl$3 extends CloudBusCallBack {
    final IPsecManagerImpl manager;
    private final APIGetVpcIPsecLogReply reply;
    private final APIGetVpcIPsecLogMsg msg;

    IPsecManagerImpl$3(IPsecManagerImpl manager, AsyncBackup parent, AsyncBackup[] backups, APIGetVpcIPsecLogReply reply, APIGetVpcIPsecLogMsg msg) {
        super(parent, backups);
        this.manager = manager;
        this.reply = reply;
        this.msg = msg;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    // the body runs through the async-backup aspect
    @Override
    public void run(MessageReply r) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$9$53dc98a(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = this;
        args[1] = r;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$10$f9de9980(this,
                new IPsecManagerImpl$3$AjcClosure1(args));
    }

    static final void run_aroundBody0(IPsecManagerImpl$3 self, MessageReply r) {
        if(!r.isSuccess()){
            self.reply.setError(r.getError());
            self.reply.setSuccess(false);
            // Returning right after replying keeps the failure path from reaching the cast and
            // parse below, so the message gets one reply.
            self.manager.bus.reply(self.msg, self.reply);
            return;
        }

        // A successful reply is cast to a VirtualRouterAsyncHttpCallReply before its body is
        // parsed as the log response.
        VirtualRouterAsyncHttpCallReply vrReply = r.castReply();
        VyosIPsecBackend.GetIPsecLogRsp rsp = vrReply.toResponse(VyosIPsecBackend.GetIPsecLogRsp.class);
        self.reply.setIpsecLog(rsp.ipsecLog);
        self.reply.setSuccess(true);
        self.manager.bus.reply(self.msg, self.reply);
    }
}
