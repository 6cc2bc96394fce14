package org.fenlario.ipsec;

import java.util.List;
import org.fenlario.header.message.APIMessage;

public class APIAddRemoteCidrsToIPsecConnectionMsg extends APIMessage implements IPsecConnectionMessage {
    private String ipsecConnectionUuid;
    private List<String> peerCidrs;

    public String getIPsecConnectionUuid() { return ipsecConnectionUuid; }
    public void setIPsecConnectionUuid(String ipsecConnectionUuid) { this.ipsecConnectionUuid = ipsecConnectionUuid; }
    public List<String> getPeerCidrs() { return peerCidrs; }
    public void setPeerCidrs(List<String> peerCidrs) { this.peerCidrs = peerCidrs; }
    public String getUuid() { return ipsecConnectionUuid; }
}
