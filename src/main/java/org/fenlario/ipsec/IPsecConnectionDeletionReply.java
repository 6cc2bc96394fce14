/*
 * Reply to an IPsec connection deletion. It adds nothing to the base reply.
 */
package org.fenlario.ipsec;

import org.fenlario.header.message.MessageReply;

public class IPsecConnectionDeletionReply extends MessageReply {
}
