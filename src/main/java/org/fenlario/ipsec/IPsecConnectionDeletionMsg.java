/*
 * Internal request, needing a reply, to delete one IPsec connection. It is routed to that
 * connection by uuid.
 */
package org.fenlario.ipsec;

import org.fenlario.header.message.NeedReplyMessage;

public class IPsecConnectionDeletionMsg extends NeedReplyMessage implements IPsecConnectionMessage {
    private String ipsecConnectionUuid;

    public String getIPsecConnectionUuid() { return ipsecConnectionUuid; }
}
