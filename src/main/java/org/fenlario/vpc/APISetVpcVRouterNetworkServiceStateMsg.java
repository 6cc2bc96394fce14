package org.fenlario.vpc;

import org.fenlario.header.message.APIMessage;

/**
 * Enables or disables a network service (SNAT) of a VPC router; state is "enable" or "disable".
 */
public class APISetVpcVRouterNetworkServiceStateMsg extends APIMessage {
    private String uuid;
    private String state;
    private String l3NetworkUuid;

    public String getUuid() {
        return uuid;
    }

    public String getState() {
        return state;
    }

    public String getL3NetworkUuid() {
        return l3NetworkUuid;
    }
}
