/*
 * Result of a distributed-routing change; the handler builds it and passes it to
 * SetDistributedRoutingCompletion.
 */
package org.fenlario.vpc;

import org.fenlario.header.message.APIEvent;

public class APISetVpcVRouterDistributedRoutingEnabledEvent extends APIEvent {
    private boolean enabled;

    public APISetVpcVRouterDistributedRoutingEnabledEvent(String apiId) {
        super(apiId);
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
