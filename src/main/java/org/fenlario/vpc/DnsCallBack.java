/*
 * Shared by the add-DNS and remove-DNS handlers, which differ only in the agent path and the event
 * type.
 */
package org.fenlario.vpc;

import java.util.Map;

import org.fenlario.core.Platform;
import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.message.APIEvent;
import org.fenlario.header.message.MessageReply;
import org.fenlario.network.service.virtualrouter.VirtualRouterAsyncHttpCallReply;

/**
 * Publishes the event of a DNS change once the router agent answered; a bus failure or an agent
 * failure goes into the event.
 */
class DnsCallBack extends CloudBusCallBack {
    final VpcManagerImpl manager;
    private final APIEvent event;

    DnsCallBack(VpcManagerImpl manager, AsyncBackup backup, AsyncBackup[] backups, APIEvent event) {
        super(backup, backups);
        this.manager = manager;
        this.event = event;
    }

    @Override
    public void run(MessageReply reply) {
        if (!reply.isSuccess()) {
            event.setError(reply.getError());
        } else {
            // The agent's answer is read as a raw map, so success and error are looked up by key.
            Map rsp = ((VirtualRouterAsyncHttpCallReply) reply.castReply()).toResponse(Map.class);
            // Anything other than Boolean TRUE, including a missing success key, counts as
            // failure, and the agent's error text goes into the event.
            if (!Boolean.TRUE.equals(rsp.get("success"))) {
                event.setError(Platform.operr("operation error, because:%s", rsp.get("error")));
            }
        }
        // Runs on both branches, so each reply leads to a published event.
        manager.bus.publish(event);
    }
}
