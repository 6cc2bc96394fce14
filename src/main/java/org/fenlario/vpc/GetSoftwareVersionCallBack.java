/*
 * Built by handle_aroundBody22 with the API message; it answers that message with a bus reply
 * rather than an event.
 */
package org.fenlario.vpc;

import java.util.Map;

import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.message.MessageReply;
import org.fenlario.network.service.virtualrouter.VirtualRouterAsyncHttpCallReply;

/**
 * Answers a get-software-version message with the versions the router agent reports.
 */
class GetSoftwareVersionCallBack extends CloudBusCallBack {
    final VpcManagerImpl manager;
    private final APIGetVirtualRouterSoftwareVersionMsg msg;

    GetSoftwareVersionCallBack(VpcManagerImpl manager, AsyncBackup backup, AsyncBackup[] backups, APIGetVirtualRouterSoftwareVersionMsg msg) {
        super(backup, backups);
        this.manager = manager;
        this.msg = msg;
    }

    @Override
    public void run(MessageReply r) {
        APIGetVirtualRouterSoftwareVersionReply reply = new APIGetVirtualRouterSoftwareVersionReply();
        if (!r.isSuccess()) {
            // A failed bus call becomes the reply's error, and no versions are set.
            reply.setError(r.getError());
        } else {
            Map rsp = ((VirtualRouterAsyncHttpCallReply) r.castReply()).toResponse(Map.class);
            // The versions entry is cast unchecked to a string map; a missing key leaves versions
            // null.
            reply.setVersions((Map<String, String>) rsp.get("versions"));
        }
        // Replies on both branches, so the caller gets an answer whether the call failed or not.
        manager.bus.reply(msg, reply);
    }
}
