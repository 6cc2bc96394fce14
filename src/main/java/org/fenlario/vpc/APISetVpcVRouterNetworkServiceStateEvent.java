package org.fenlario.vpc;

import org.fenlario.header.message.APIEvent;

public class APISetVpcVRouterNetworkServiceStateEvent extends APIEvent {
    private String state;

    public APISetVpcVRouterNetworkServiceStateEvent() {
    }

    public APISetVpcVRouterNetworkServiceStateEvent(String apiId) {
        super(apiId);
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}
