// Stand-in for the platform: a VIP (platform data); its services and peer L3 networks are in VipNetworkServicesRefVO / VipPeerL3NetworkRefVO.
package org.fenlario.network.service.vip;

import javax.persistence.Entity;

import org.fenlario.header.vo.ResourceVO;

@Entity
public class VipVO extends ResourceVO {
    private String name;
    private String ip;
    private String l3NetworkUuid;
    private String gateway;
    private String netmask;
    private String serviceProvider;

    public String getName() { return name; }
    public String getIp() { return ip; }
    public String getL3NetworkUuid() { return l3NetworkUuid; }
    public String getGateway() { return gateway; }
    public String getNetmask() { return netmask; }
    public String getServiceProvider() { return serviceProvider; }
    public void setServiceProvider(String serviceProvider) { this.serviceProvider = serviceProvider; }
}
