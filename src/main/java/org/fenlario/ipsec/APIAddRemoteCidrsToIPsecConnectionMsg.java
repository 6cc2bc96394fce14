/*
 * Request to add peer CIDRs to one IPsec connection. Because it is an IPsecConnectionMessage,
 * IPsecManagerImpl routes it to that connection by ipsecConnectionUuid.
 */
package org.fenlario.ipsec;

import java.util.List;
import org.fenlario.header.message.APIMessage;

public class APIAddRemoteCidrsToIPsecConnectionMsg extends APIMessage implements IPsecConnectionMessage {
    private String ipsecConnectionUuid;
    private List<String> peerCidrs;

    public String getIPsecConnectionUuid() { return ipsecConnectionUuid; }
    public List<String> getPeerCidrs() { return peerCidrs; }
    public String getUuid() { return ipsecConnectionUuid; }
}
