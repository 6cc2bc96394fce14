/*
 * Completion for IPsecConnectionDeletionMsg that answers the sender through the bus with the reply
 * it was given. The reply is empty on success and carries the error code on failure. The message
 * itself serves as the completion's backup.
 */
package org.fenlario.ipsec;

import org.fenlario.header.core.Completion;
import org.fenlario.header.errorcode.ErrorCode;

/**
 * Answers the internal deletion message.
 */
class IPsecconnectionBase$12 extends Completion {
    final IPsecconnectionBase base;
    private final IPsecConnectionDeletionMsg msg;
    private final IPsecConnectionDeletionReply reply;

    IPsecconnectionBase$12(IPsecconnectionBase base, IPsecConnectionDeletionMsg msg, IPsecConnectionDeletionReply reply) {
        super(msg);
        this.base = base;
        this.msg = msg;
        this.reply = reply;
    }

    @Override
    public void success() {
        base.bus.reply(msg, reply);
    }

    @Override
    public void fail(ErrorCode errorCode) {
        reply.setError(errorCode);
        base.bus.reply(msg, reply);
    }
}
