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
    public void setName(String name) { this.name = name; }
    public String getZoneUuid() { return zoneUuid; }
    public void setZoneUuid(String zoneUuid) { this.zoneUuid = zoneUuid; }
    public String getImageUuid() { return imageUuid; }
    public void setImageUuid(String imageUuid) { this.imageUuid = imageUuid; }
    public String getManagementNetworkUuid() { return managementNetworkUuid; }
    public void setManagementNetworkUuid(String uuid) { this.managementNetworkUuid = uuid; }
    public String getPublicNetworkUuid() { return publicNetworkUuid; }
    public void setPublicNetworkUuid(String publicNetworkUuid) { this.publicNetworkUuid = publicNetworkUuid; }
}
