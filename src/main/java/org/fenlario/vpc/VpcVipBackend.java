/*
 * Handles VIP network-service attach, detach and lookups for the vpcvrouter appliance type on top
 * of the inherited VyOS behavior. Router-keyed calls load the router's VirtualRouterVmVO and, when
 * it is HA-enabled, pass the work to the HA group helper; otherwise they use the parent
 * implementation. VIP-keyed lookups ask the HA helper first and use the parent only when it
 * returns null or an empty list. Both injected beans are shared by every method.
 */
package org.fenlario.vpc;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.fenlario.appliancevm.ApplianceVmType;
import org.fenlario.core.db.DatabaseFacade;
import org.fenlario.network.service.vip.VipVO;
import org.fenlario.network.service.virtualrouter.VirtualRouterVmVO;
import org.fenlario.network.service.virtualrouter.vyos.VyosVipBackend;
import org.fenlario.vpc.ha.VpcHaGroupVpcVrImpl;

public class VpcVipBackend extends VyosVipBackend {
    @Autowired
    DatabaseFacade dbf;
    @Autowired
    VpcHaGroupVpcVrImpl haVr;

    public ApplianceVmType getApplianceVmType() {
        return ApplianceVmType.valueOf("vpcvrouter");
    }

    public String getServiceProviderTypeForVip() {
        return "vpcvrouter";
    }

    @Override
    public void attachNetworkService(String vrUuid, List<String> vipUuids) {
        VirtualRouterVmVO vrVO = dbf.findByUuid(vrUuid, VirtualRouterVmVO.class);
        if (!vrVO.isHaEnabled()) {
            super.attachNetworkService(vrUuid, vipUuids);
        } else {
            // The VipVO simple name is the service-type key, so HA records for VIPs are stored and
            // found under that string.
            haVr.attachNetworkServiceToHaRouter(VipVO.class.getSimpleName(), vipUuids, vrUuid);
        }
    }

    @Override
    public void detachNetworkService(String vrUuid, List<String> vipUuids) {
        VirtualRouterVmVO vrVO = dbf.findByUuid(vrUuid, VirtualRouterVmVO.class);
        if (!vrVO.isHaEnabled()) {
            super.detachNetworkService(vrUuid, vipUuids);
        } else {
            haVr.detachNetworkServiceFromHaRouter(VipVO.class.getSimpleName(), vipUuids, vrUuid);
        }
    }

    @Override
    public List<String> getAllVrUuidsByNetworkService(String vipUuid) {
        // For a VIP with no HA entries, for example, the helper gives an empty list and the
        // parent's router list is returned.
        List<String> vrUuids = haVr.getAllVrUuidsFromNetworkService(VipVO.class.getSimpleName(), vipUuid);
        if (vrUuids != null && !vrUuids.isEmpty()) {
            return vrUuids;
        }
        return super.getAllVrUuidsByNetworkService(vipUuid);
    }

    @Override
    public List<String> getVrUuidsByNetworkService(String vipUuid) {
        // Unlike the method above, this asks the helper only for HA router UUIDs.
        List<String> vrUuids = haVr.getHaVrUuidsFromNetworkService(VipVO.class.getSimpleName(), vipUuid);
        if (vrUuids != null && !vrUuids.isEmpty()) {
            return vrUuids;
        }
        return super.getVrUuidsByNetworkService(vipUuid);
    }

    @Override
    public List<String> getVipUuidsByRouterUuid(String vrUuid) {
        VirtualRouterVmVO vrVO = dbf.findByUuid(vrUuid, VirtualRouterVmVO.class);
        if (!vrVO.isHaEnabled()) {
            return super.getVipUuidsByRouterUuid(vrUuid);
        }
        // The helper's list is returned as is, with no fallback to the parent.
        return haVr.getNetworkServicesFromHaVrUuid(VipVO.class.getSimpleName(), vrUuid);
    }
}
