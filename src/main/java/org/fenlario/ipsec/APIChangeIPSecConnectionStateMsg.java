/*
 * Request to change an IPsec connection's state by a named state event. It is routed to the
 * connection by its uuid.
 */
package org.fenlario.ipsec;

import org.fenlario.header.message.APIMessage;

public class APIChangeIPSecConnectionStateMsg extends APIMessage implements IPsecConnectionMessage {
    private String uuid;
    private String stateEvent;

    public String getUuid() { return uuid; }
    public String getStateEvent() { return stateEvent; }
    public String getIPsecConnectionUuid() { return uuid; }
}
