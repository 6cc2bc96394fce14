// Stand-in for the platform: a VM; appliance VMs and virtual routers are rows of the same table.
package org.fenlario.header.vm;

import javax.persistence.Entity;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;

import org.fenlario.header.vo.ResourceVO;

@Entity
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
public class VmInstanceVO extends ResourceVO {
    private String name;
    private String description;
    private String zoneUuid;
    private String clusterUuid;
    private String hostUuid;
    private String imageUuid;
    private String instanceOfferingUuid;
    private String state;
    private String accountUuid;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    public String getZoneUuid() { return zoneUuid; }
    public void setZoneUuid(String zoneUuid) { this.zoneUuid = zoneUuid; }
    public String getClusterUuid() { return clusterUuid; }
    public void setClusterUuid(String clusterUuid) { this.clusterUuid = clusterUuid; }
    public String getHostUuid() { return hostUuid; }
    public void setHostUuid(String hostUuid) { this.hostUuid = hostUuid; }
    public String getImageUuid() { return imageUuid; }
    public void setImageUuid(String imageUuid) { this.imageUuid = imageUuid; }
    public String getInstanceOfferingUuid() { return instanceOfferingUuid; }
    public void setInstanceOfferingUuid(String instanceOfferingUuid) { this.instanceOfferingUuid = instanceOfferingUuid; }
    public String getState() { return state; }
    public void setState(String state) { this.state = state; }
    public void setAccountUuid(String accountUuid) { this.accountUuid = accountUuid; }
}
