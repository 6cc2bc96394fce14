/*
 * Carries the inputs of a VPC router creation; createVirtualRouter reads the offering uuid itself
 * and hands the whole message, with the account uuid of its session, to the creation job.
 */
package org.fenlario.vpc;

import java.util.List;
import org.fenlario.header.message.APIMessage;

/**
 * Creates a VPC virtual router from an offering.
 */
public class APICreateVpcVRouterMsg extends APIMessage {
    private String name;
    private String description;
    /**
     * Names the offering that createVirtualRouter loads as VirtualRouterOfferingVO and turns into
     * the inventory the creation job starts from.
     */
    private String virtualRouterOfferingUuid;
    private String zoneUuid;
    private String clusterUuid;
    private String hostUuid;
    private String primaryStorageUuidForRootVolume;
    private List<String> rootVolumeSystemTags;

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getVirtualRouterOfferingUuid() {
        return virtualRouterOfferingUuid;
    }

    public String getZoneUuid() {
        return zoneUuid;
    }

    public String getClusterUuid() {
        return clusterUuid;
    }

    public String getHostUuid() {
        return hostUuid;
    }

    public String getPrimaryStorageUuidForRootVolume() {
        return primaryStorageUuidForRootVolume;
    }

    public List<String> getRootVolumeSystemTags() {
        return rootVolumeSystemTags;
    }
}
