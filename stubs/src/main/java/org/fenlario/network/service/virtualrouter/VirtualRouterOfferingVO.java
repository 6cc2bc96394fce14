// Stand-in for the platform: a virtual router offering (platform data).
package org.fenlario.network.service.virtualrouter;

import javax.persistence.Entity;

import org.fenlario.header.vo.ResourceVO;

@Entity
public class VirtualRouterOfferingVO extends ResourceVO {
    private String name;
    private String zoneUuid;
    private String imageUuid;
    private String managementNetworkUuid;
    private String publicNetworkUuid;

    public String getName() { return name; }
    public String getZoneUuid() { return zoneUuid; }
    public String getImageUuid() { return imageUuid; }
    public String getManagementNetworkUuid() { return managementNetworkUuid; }
    public String getPublicNetworkUuid() { return publicNetworkUuid; }
}
