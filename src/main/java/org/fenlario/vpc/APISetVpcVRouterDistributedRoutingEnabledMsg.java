/*
 * Asks to turn distributed routing on or off for router uuid; enabled is copied into
 * SetDistributedRoutingCmd.
 */
package org.fenlario.vpc;

import org.fenlario.header.message.APIMessage;

public class APISetVpcVRouterDistributedRoutingEnabledMsg extends APIMessage {
    private String uuid;
    private boolean enabled;

    public String getUuid() {
        return uuid;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
