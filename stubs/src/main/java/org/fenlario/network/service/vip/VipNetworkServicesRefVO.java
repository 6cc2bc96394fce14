// Stand-in for the platform: a service (useFor + service uuid) that uses a VIP.
package org.fenlario.network.service.vip;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

@Entity
public class VipNetworkServicesRefVO {
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private long id;
    private String vipUuid;
    private String serviceType;
    private String serviceUuid;

    public String getVipUuid() { return vipUuid; }
    public void setVipUuid(String vipUuid) { this.vipUuid = vipUuid; }
    public String getServiceType() { return serviceType; }
    public void setServiceType(String serviceType) { this.serviceType = serviceType; }
    public String getServiceUuid() { return serviceUuid; }
    public void setServiceUuid(String serviceUuid) { this.serviceUuid = serviceUuid; }
}
