package org.fenlario.ipsec;

import java.util.List;
import org.fenlario.header.message.APIMessage;

public class APIDetachL3NetworksFromIPsecConnectionMsg extends APIMessage implements IPsecConnectionMessage {
    private String ipsecConnectionUuid;
    private List<String> l3NetworkUuids;

    public String getIPsecConnectionUuid() { return ipsecConnectionUuid; }
    public void setIPsecConnectionUuid(String ipsecConnectionUuid) { this.ipsecConnectionUuid = ipsecConnectionUuid; }
    public List<String> getL3NetworkUuids() { return l3NetworkUuids; }
    public void setL3NetworkUuids(List<String> l3NetworkUuids) { this.l3NetworkUuids = l3NetworkUuids; }
}
