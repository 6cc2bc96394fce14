package org.fenlario.ipsec;

import org.fenlario.header.message.APIMessage;

public class APIReconnectIPsecConnectionMsg extends APIMessage implements IPsecConnectionMessage {
    private String uuid;

    public String getUuid() { return uuid; }
    public void setUuid(String uuid) { this.uuid = uuid; }
    public String getIPsecConnectionUuid() { return uuid; }
}
