// Stand-in for the platform: the answer to a NeedReplyMessage.
package org.fenlario.header.message;

import org.fenlario.header.errorcode.ErrorCode;

public class MessageReply extends Message {
    private boolean success = true;
    private ErrorCode error;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public ErrorCode getError() {
        return error;
    }

    public void setError(ErrorCode error) {
        this.error = error;
        this.success = false;
    }

    @SuppressWarnings("unchecked")
    public <T extends MessageReply> T castReply() {
        return (T) this;
    }
}
