// Stand-in for the platform: VIP backend of plain routers; which router serves which VIP is kept by the network-service proxy.
package org.fenlario.network.service.virtualrouter.vyos;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

import org.fenlario.appliancevm.ApplianceVmType;
import org.fenlario.network.service.vip.VipBackend;
import org.fenlario.network.service.vip.VipVO;
import org.fenlario.network.service.virtualrouter.VirtualRouterNetworkServiceProxy;

public class VyosVipBackend implements VipBackend {
    @Autowired
    protected VirtualRouterNetworkServiceProxy vrProxy;

    public ApplianceVmType getApplianceVmType() {
        return ApplianceVmType.valueOf("vrouter");
    }

    public String getServiceProviderTypeForVip() {
        return "vrouter";
    }

    public void attachNetworkService(String vrUuid, List<String> vipUuids) {
        vrProxy.attachNetworkService(vrUuid, VipVO.class.getSimpleName(), vipUuids);
    }

    public void detachNetworkService(String vrUuid, List<String> vipUuids) {
        vrProxy.detachNetworkService(vrUuid, VipVO.class.getSimpleName(), vipUuids);
    }

    public List<String> getAllVrUuidsByNetworkService(String vipUuid) {
        return vrProxy.getVrUuidsByNetworkService(VipVO.class.getSimpleName(), vipUuid);
    }

    public List<String> getVrUuidsByNetworkService(String vipUuid) {
        return vrProxy.getVrUuidsByNetworkService(VipVO.class.getSimpleName(), vipUuid);
    }

    public List<String> getVipUuidsByRouterUuid(String vrUuid) {
        return vrProxy.getServiceUuidsByRouterUuid(vrUuid, VipVO.class.getSimpleName());
    }
}
