// Stand-in for the platform: what an acquire/release of a VIP changes.
package org.fenlario.network.service.vip;

import java.util.ArrayList;
import java.util.List;

public class ModifyVipAttributesStruct {
    private String useFor;
    private String serviceUuid;
    private String serviceProvider;
    private List<String> peerL3NetworkUuids;

    public String getUseFor() { return useFor; }
    public void setUseFor(String useFor) { this.useFor = useFor; }
    public String getServiceUuid() { return serviceUuid; }
    public void setServiceUuid(String serviceUuid) { this.serviceUuid = serviceUuid; }
    public String getServiceProvider() { return serviceProvider; }
    public void setServiceProvider(String serviceProvider) { this.serviceProvider = serviceProvider; }
    public List<String> getPeerL3NetworkUuids() { return peerL3NetworkUuids; }
    public void setPeerL3NetworkUuids(List<String> peerL3NetworkUuids) { this.peerL3NetworkUuids = peerL3NetworkUuids; }

    public void setPeerL3NetworkUuid(String peerL3NetworkUuid) {
        peerL3NetworkUuids = new ArrayList<>();
        peerL3NetworkUuids.add(peerL3NetworkUuid);
    }
}
