/*
 * Request to reconnect one IPsec connection, routed to it by uuid.
 */
package org.fenlario.ipsec;

import org.fenlario.header.message.APIMessage;

public class APIReconnectIPsecConnectionMsg extends APIMessage implements IPsecConnectionMessage {
    private String uuid;

    public String getUuid() { return uuid; }
    public String getIPsecConnectionUuid() { return uuid; }
}
