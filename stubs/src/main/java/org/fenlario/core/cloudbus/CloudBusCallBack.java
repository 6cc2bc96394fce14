// Stand-in for the platform: receives the reply of a message sent on the bus.
package org.fenlario.core.cloudbus;

import org.fenlario.header.core.AbstractCompletion;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.message.MessageReply;

public abstract class CloudBusCallBack extends AbstractCompletion {
    protected CloudBusCallBack() {
    }

    protected CloudBusCallBack(AsyncBackup one, AsyncBackup... others) {
        super(one, others);
    }

    protected CloudBusCallBack(AsyncBackup[] all) {
        super(all);
    }

    public abstract void run(MessageReply reply);
}
