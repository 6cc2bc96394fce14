// Stand-in for the platform: a message answered with a MessageReply.
package org.fenlario.header.message;

public abstract class NeedReplyMessage extends Message {
    private transient long timeout = -1;

    public void setTimeout(long timeout) {
        this.timeout = timeout;
    }
}
