package org.fenlario.vpc;

import org.fenlario.header.message.APIMessage;

public class APIGetVpcVRouterNetworkServiceStateMsg extends APIMessage {
    private String uuid;
    private String networkService;
    private String l3NetworkUuid;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getNetworkService() {
        return networkService;
    }

    public void setNetworkService(String networkService) {
        this.networkService = networkService;
    }

    public String getL3NetworkUuid() {
        return l3NetworkUuid;
    }

    public void setL3NetworkUuid(String l3NetworkUuid) {
        this.l3NetworkUuid = l3NetworkUuid;
    }
}
