// Stand-in for the platform: a message that carries another message to its target.
package org.fenlario.header.message;

public abstract class OverlayMessage extends NeedReplyMessage {
    private NeedReplyMessage message;

    public NeedReplyMessage getMessage() {
        return message;
    }

    public void setMessage(NeedReplyMessage message) {
        this.message = message;
    }
}
