/*
 * Asks to remove dns from router uuid; it is sent to the agent as a one-element list.
 */
package org.fenlario.vpc;

import org.fenlario.header.message.APIMessage;

public class APIRemoveDnsFromVpcRouterMsg extends APIMessage {
    private String uuid;
    private String dns;

    public String getUuid() {
        return uuid;
    }

    public String getDns() {
        return dns;
    }
}
