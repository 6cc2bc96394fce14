/*
 * Asks whether SNAT is on for router uuid; with no l3NetworkUuid, the router's default-route
 * network is checked.
 */
package org.fenlario.vpc;

import org.fenlario.header.message.APIMessage;

public class APIGetVpcVRouterNetworkServiceStateMsg extends APIMessage {
    private String uuid;
    private String l3NetworkUuid;

    public String getUuid() {
        return uuid;
    }

    public String getL3NetworkUuid() {
        return l3NetworkUuid;
    }
}
