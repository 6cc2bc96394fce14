/*
 * Reply holding the IPsec log text read from a router.
 */
package org.fenlario.ipsec;

import org.fenlario.header.message.APIReply;

public class APIGetVpcIPsecLogReply extends APIReply {
    private String ipsecLog;

    public void setIpsecLog(String ipsecLog) { this.ipsecLog = ipsecLog; }
}
