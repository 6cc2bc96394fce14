/*
 * Cloud bus reply callback that logs at debug level whether the captured virtual router switched
 * to Disconnected. It has no thread-context or backup advice around its body.
 */
package org.fenlario.vpc.ha;

import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.message.MessageReply;

class VpcHaGroupManagerImpl$23 extends CloudBusCallBack {
    final VpcHaGroupManagerImpl manager;
    private final String val$vrUuid;

    VpcHaGroupManagerImpl$23(VpcHaGroupManagerImpl manager, AsyncBackup backup, AsyncBackup[] backups, String vrUuid) {
        super(backup, backups);
        this.manager = manager;
        this.val$vrUuid = vrUuid;
    }

    public void run(MessageReply reply) {
        // A failed reply only changes the message text; nothing is thrown or passed on.
        if (reply.isSuccess()) {
            VpcHaGroupManagerImpl.logger.debug(String.format("the virtual router [uuid:%s] changed status to Disconnected", new Object[]{this.val$vrUuid}));
        } else {
            VpcHaGroupManagerImpl.logger.debug(String.format("the virtual router [uuid:%s] failed to changed status to Disconnected", new Object[]{this.val$vrUuid}));
        }
    }
}
