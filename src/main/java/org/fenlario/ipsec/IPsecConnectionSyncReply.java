/*
 * Reply to an IPsec connection sync request. It adds nothing to the base reply.
 */
package org.fenlario.ipsec;

import org.fenlario.header.message.MessageReply;

public class IPsecConnectionSyncReply extends MessageReply {
}
