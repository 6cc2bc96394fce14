package org.fenlario.vpc;

import org.fenlario.header.message.APIEvent;

public class APISetVpcVRouterDistributedRoutingEnabledEvent extends APIEvent {
    private boolean enabled;

    public APISetVpcVRouterDistributedRoutingEnabledEvent() {
    }

    public APISetVpcVRouterDistributedRoutingEnabledEvent(String apiId) {
        super(apiId);
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
