// Stand-in for the platform: the routers' side of VIPs, one backend bean per appliance-VM type.
package org.fenlario.network.service.vip;

import java.util.List;

import org.fenlario.appliancevm.ApplianceVmType;

public interface VipBackend {
    ApplianceVmType getApplianceVmType();

    String getServiceProviderTypeForVip();

    void attachNetworkService(String vrUuid, List<String> vipUuids);

    void detachNetworkService(String vrUuid, List<String> vipUuids);

    List<String> getAllVrUuidsByNetworkService(String vipUuid);

    List<String> getVrUuidsByNetworkService(String vipUuid);

    List<String> getVipUuidsByRouterUuid(String vrUuid);
}
