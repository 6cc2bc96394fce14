// Stand-in for the platform: inventory of an appliance VM.
package org.fenlario.appliancevm;

import java.util.List;

import org.fenlario.core.db.Q;
import org.fenlario.header.vm.VmNicInventory;
import org.fenlario.header.vm.VmNicVO;
import org.fenlario.header.vm.VmNicVO_;

public class ApplianceVmInventory {
    private String uuid;
    private String name;
    private String description;
    private String zoneUuid;
    private String clusterUuid;
    private String hostUuid;
    private String imageUuid;
    private String instanceOfferingUuid;
    private String state;
    private String applianceVmType;
    private String managementNetworkUuid;
    private String defaultRouteL3NetworkUuid;
    private String status;
    private int agentPort;
    private List<VmNicInventory> vmNics;

    protected void fill(ApplianceVmVO vo) {
        uuid = vo.getUuid();
        name = vo.getName();
        description = vo.getDescription();
        zoneUuid = vo.getZoneUuid();
        clusterUuid = vo.getClusterUuid();
        hostUuid = vo.getHostUuid();
        imageUuid = vo.getImageUuid();
        instanceOfferingUuid = vo.getInstanceOfferingUuid();
        state = vo.getState();
        applianceVmType = vo.getApplianceVmType();
        managementNetworkUuid = vo.getManagementNetworkUuid();
        defaultRouteL3NetworkUuid = vo.getDefaultRouteL3NetworkUuid();
        status = vo.getStatus();
        agentPort = vo.getAgentPort();
        List<VmNicVO> nics = Q.New(VmNicVO.class).eq(VmNicVO_.vmInstanceUuid, vo.getUuid()).list();
        vmNics = VmNicInventory.valueOf(nics);
    }

    public static ApplianceVmInventory valueOf(ApplianceVmVO vo) {
        ApplianceVmInventory inv = new ApplianceVmInventory();
        inv.fill(vo);
        return inv;
    }

    public String getUuid() { return uuid; }
    public String getZoneUuid() { return zoneUuid; }
    public String getApplianceVmType() { return applianceVmType; }
    public String getDefaultRouteL3NetworkUuid() { return defaultRouteL3NetworkUuid; }
    public List<VmNicInventory> getVmNics() { return vmNics; }
}
