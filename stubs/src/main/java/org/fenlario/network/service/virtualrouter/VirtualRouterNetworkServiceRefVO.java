// Stand-in for the platform: a network service (VIP, SNAT network ...) that a plain router serves.
package org.fenlario.network.service.virtualrouter;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

@Entity
public class VirtualRouterNetworkServiceRefVO {
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private long id;
    private String virtualRouterUuid;
    private String serviceType;
    private String serviceUuid;

    public String getVirtualRouterUuid() { return virtualRouterUuid; }
    public void setVirtualRouterUuid(String virtualRouterUuid) { this.virtualRouterUuid = virtualRouterUuid; }
    public void setServiceType(String serviceType) { this.serviceType = serviceType; }
    public String getServiceUuid() { return serviceUuid; }
    public void setServiceUuid(String serviceUuid) { this.serviceUuid = serviceUuid; }
}
