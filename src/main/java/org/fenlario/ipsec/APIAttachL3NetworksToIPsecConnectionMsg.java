/*
 * Request to attach L3 networks, given by uuid, to one IPsec connection. It is routed to that
 * connection's handler by the connection uuid.
 */
package org.fenlario.ipsec;

import java.util.List;
import org.fenlario.header.message.APIMessage;

public class APIAttachL3NetworksToIPsecConnectionMsg extends APIMessage implements IPsecConnectionMessage {
    private String ipsecConnectionUuid;
    private List<String> l3NetworkUuids;

    public String getIPsecConnectionUuid() { return ipsecConnectionUuid; }
    public List<String> getL3NetworkUuids() { return l3NetworkUuids; }
}
