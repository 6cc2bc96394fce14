// Stand-in for the platform: receives the reply of a message sent on the bus.
package org.fenlario.core.cloudbus;

import org.fenlario.header.core.AbstractCompletion;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.message.MessageReply;

public abstract class CloudBusCallBack extends AbstractCompletion {
    protected CloudBusCallBack(AsyncBackup one, AsyncBackup... others) {
        super(one, others);
    }

    public abstract void run(MessageReply reply);
}
