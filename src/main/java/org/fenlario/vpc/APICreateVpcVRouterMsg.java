package org.fenlario.vpc;

import java.util.List;
import org.fenlario.header.message.APIMessage;

/**
 * Creates a VPC virtual router from an offering.
 */
public class APICreateVpcVRouterMsg extends APIMessage {
    private String name;
    private String description;
    private String virtualRouterOfferingUuid;
    private String zoneUuid;
    private String clusterUuid;
    private String hostUuid;
    private String primaryStorageUuidForRootVolume;
    private List<String> rootVolumeSystemTags;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getVirtualRouterOfferingUuid() {
        return virtualRouterOfferingUuid;
    }

    public void setVirtualRouterOfferingUuid(String virtualRouterOfferingUuid) {
        this.virtualRouterOfferingUuid = virtualRouterOfferingUuid;
    }

    public String getZoneUuid() {
        return zoneUuid;
    }

    public void setZoneUuid(String zoneUuid) {
        this.zoneUuid = zoneUuid;
    }

    public String getClusterUuid() {
        return clusterUuid;
    }

    public void setClusterUuid(String clusterUuid) {
        this.clusterUuid = clusterUuid;
    }

    public String getHostUuid() {
        return hostUuid;
    }

    public void setHostUuid(String hostUuid) {
        this.hostUuid = hostUuid;
    }

    public String getPrimaryStorageUuidForRootVolume() {
        return primaryStorageUuidForRootVolume;
    }

    public void setPrimaryStorageUuidForRootVolume(String primaryStorageUuidForRootVolume) {
        this.primaryStorageUuidForRootVolume = primaryStorageUuidForRootVolume;
    }

    public List<String> getRootVolumeSystemTags() {
        return rootVolumeSystemTags;
    }

    public void setRootVolumeSystemTags(List<String> rootVolumeSystemTags) {
        this.rootVolumeSystemTags = rootVolumeSystemTags;
    }
}
