/*
 * Result of a SNAT state change; on failure VpcManagerImpl$7 sets the error on it and publishes
 * it.
 */
package org.fenlario.vpc;

import org.fenlario.header.message.APIEvent;

public class APISetVpcVRouterNetworkServiceStateEvent extends APIEvent {
    private String state;

    public APISetVpcVRouterNetworkServiceStateEvent(String apiId) {
        super(apiId);
    }

    public void setState(String state) {
        this.state = state;
    }
}
