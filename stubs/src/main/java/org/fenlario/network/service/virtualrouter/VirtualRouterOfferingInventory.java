// Stand-in for the platform: inventory of a virtual router offering.
package org.fenlario.network.service.virtualrouter;

public class VirtualRouterOfferingInventory {
    private String uuid;
    private String name;
    private String zoneUuid;
    private String imageUuid;
    private String managementNetworkUuid;
    private String publicNetworkUuid;

    public static VirtualRouterOfferingInventory valueOf(VirtualRouterOfferingVO vo) {
        VirtualRouterOfferingInventory inv = new VirtualRouterOfferingInventory();
        inv.uuid = vo.getUuid();
        inv.name = vo.getName();
        inv.zoneUuid = vo.getZoneUuid();
        inv.imageUuid = vo.getImageUuid();
        inv.managementNetworkUuid = vo.getManagementNetworkUuid();
        inv.publicNetworkUuid = vo.getPublicNetworkUuid();
        return inv;
    }

    public String getUuid() { return uuid; }
    public String getName() { return name; }
    public String getImageUuid() { return imageUuid; }
    public String getManagementNetworkUuid() { return managementNetworkUuid; }
    public String getPublicNetworkUuid() { return publicNetworkUuid; }
}
