// Stand-in for the platform: what the appliance-VM factory creates.
package org.fenlario.appliancevm;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.fenlario.header.image.ImageInventory;
import org.fenlario.header.network.l3.L3NetworkInventory;
import org.fenlario.network.service.virtualrouter.VirtualRouterOfferingInventory;

public class ApplianceVmSpec {
    private String uuid;
    private boolean syncCreate;
    private ImageInventory template;
    private ApplianceVmType applianceVmType;
    private VirtualRouterOfferingInventory instanceOffering;
    private String name;
    private String description;
    private String requiredZoneUuid;
    private String requiredClusterUuid;
    private String requiredHostUuid;
    private String primaryStorageUuidForRootVolume;
    private List<String> rootVolumeSystemTags;
    private String sshUsername;
    private int sshPort;
    private int agentPort;
    private String accountUuid;
    private List<String> inherentSystemTags;
    private List<String> nonInherentSystemTags;
    private Map<String, String> staticIp;
    private Map<String, String> staticVip;
    private List<ApplianceVmFirewallRuleInventory> firewallRules = new ArrayList<>();
    private ApplianceVmNicSpec managementNic;
    private List<ApplianceVmNicSpec> additionalNics = new ArrayList<>();
    private L3NetworkInventory defaultRouteL3Network;

    public String getUuid() { return uuid; }
    public void setUuid(String uuid) { this.uuid = uuid; }
    public void setSyncCreate(boolean syncCreate) { this.syncCreate = syncCreate; }
    public ImageInventory getTemplate() { return template; }
    public void setTemplate(ImageInventory template) { this.template = template; }
    public ApplianceVmType getApplianceVmType() { return applianceVmType; }
    public void setApplianceVmType(ApplianceVmType applianceVmType) { this.applianceVmType = applianceVmType; }
    public VirtualRouterOfferingInventory getInstanceOffering() { return instanceOffering; }
    public void setInstanceOffering(VirtualRouterOfferingInventory instanceOffering) { this.instanceOffering = instanceOffering; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    public String getRequiredZoneUuid() { return requiredZoneUuid; }
    public void setRequiredZoneUuid(String requiredZoneUuid) { this.requiredZoneUuid = requiredZoneUuid; }
    public String getRequiredClusterUuid() { return requiredClusterUuid; }
    public void setRequiredClusterUuid(String requiredClusterUuid) { this.requiredClusterUuid = requiredClusterUuid; }
    public String getRequiredHostUuid() { return requiredHostUuid; }
    public void setRequiredHostUuid(String requiredHostUuid) { this.requiredHostUuid = requiredHostUuid; }
    public void setPrimaryStorageUuidForRootVolume(String uuid) { this.primaryStorageUuidForRootVolume = uuid; }
    public void setRootVolumeSystemTags(List<String> rootVolumeSystemTags) { this.rootVolumeSystemTags = rootVolumeSystemTags; }
    public void setSshUsername(String sshUsername) { this.sshUsername = sshUsername; }
    public void setSshPort(int sshPort) { this.sshPort = sshPort; }
    public int getAgentPort() { return agentPort; }
    public void setAgentPort(int agentPort) { this.agentPort = agentPort; }
    public String getAccountUuid() { return accountUuid; }
    public void setAccountUuid(String accountUuid) { this.accountUuid = accountUuid; }
    public List<String> getInherentSystemTags() { return inherentSystemTags; }
    public void setInherentSystemTags(List<String> inherentSystemTags) { this.inherentSystemTags = inherentSystemTags; }
    public List<String> getNonInherentSystemTags() { return nonInherentSystemTags; }
    public void setNonInherentSystemTags(List<String> nonInherentSystemTags) { this.nonInherentSystemTags = nonInherentSystemTags; }
    public Map<String, String> getStaticIp() { return staticIp; }
    public void setStaticIp(Map<String, String> staticIp) { this.staticIp = staticIp; }
    public void setStaticVip(Map<String, String> staticVip) { this.staticVip = staticVip; }
    public List<ApplianceVmFirewallRuleInventory> getFirewallRules() { return firewallRules; }
    public ApplianceVmNicSpec getManagementNic() { return managementNic; }
    public void setManagementNic(ApplianceVmNicSpec managementNic) { this.managementNic = managementNic; }
    public List<ApplianceVmNicSpec> getAdditionalNics() { return additionalNics; }
    public L3NetworkInventory getDefaultRouteL3Network() { return defaultRouteL3Network; }
    public void setDefaultRouteL3Network(L3NetworkInventory defaultRouteL3Network) { this.defaultRouteL3Network = defaultRouteL3Network; }
}
