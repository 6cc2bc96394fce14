/*
 * Asks the agent of router uuid whether distributed routing is on.
 */
package org.fenlario.vpc;

import org.fenlario.header.message.APIMessage;

public class APIGetVpcVRouterDistributedRoutingEnabledMsg extends APIMessage {
    private String uuid;

    public String getUuid() {
        return uuid;
    }
}
