// Stand-in for the platform: an appliance VM row.
package org.fenlario.appliancevm;

import javax.persistence.Entity;

import org.fenlario.header.vm.VmInstanceVO;

@Entity
public class ApplianceVmVO extends VmInstanceVO {
    private String applianceVmType;
    private String managementNetworkUuid;
    private String defaultRouteL3NetworkUuid;
    private String status;
    private int agentPort;

    public String getApplianceVmType() { return applianceVmType; }
    public void setApplianceVmType(String applianceVmType) { this.applianceVmType = applianceVmType; }
    public String getManagementNetworkUuid() { return managementNetworkUuid; }
    public void setManagementNetworkUuid(String managementNetworkUuid) { this.managementNetworkUuid = managementNetworkUuid; }
    public String getDefaultRouteL3NetworkUuid() { return defaultRouteL3NetworkUuid; }
    public void setDefaultRouteL3NetworkUuid(String uuid) { this.defaultRouteL3NetworkUuid = uuid; }
    public String getStatus() { return status; }
    public void setStatus(String status) { this.status = status; }
    public int getAgentPort() { return agentPort; }
    public void setAgentPort(int agentPort) { this.agentPort = agentPort; }

    /** HA routers carry the appliance VM HA uuid tag */
    public boolean isHaEnabled() {
        return ApplianceVmSystemTags.APPLIANCEVM_HA_UUID.hasTag(getUuid());
    }
}
