// Stand-in for the platform: which network services (by type: "VipVO", "SNAT" ...) each router serves;
// HA routers are kept by the registered VirtualRouterHaBackend.
package org.fenlario.network.service.virtualrouter;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;

import org.fenlario.core.componentloader.PluginRegistry;
import org.fenlario.core.db.DatabaseFacade;
import org.fenlario.core.db.Q;
import org.fenlario.core.db.SQL;
import org.fenlario.network.service.virtualrouter.ha.VirtualRouterHaBackend;

public class VirtualRouterNetworkServiceProxy {
    @Autowired
    private DatabaseFacade dbf;
    @Autowired
    private PluginRegistry pluginRgty;

    private VirtualRouterHaBackend haBackendOf(String vrUuid) {
        List<VirtualRouterHaBackend> hbs = pluginRgty.getExtensionList(VirtualRouterHaBackend.class);
        VirtualRouterVmVO vr = dbf.findByUuid(vrUuid, VirtualRouterVmVO.class);
        return hbs.isEmpty() || vr == null || !vr.isHaEnabled() ? null : hbs.get(0);
    }

    public void attachNetworkService(String vrUuid, String serviceType, List<String> serviceUuids) {
        VirtualRouterHaBackend hb = haBackendOf(vrUuid);
        if (hb != null) {
            hb.attachNetworkServiceToHaRouter(serviceType, serviceUuids, vrUuid);
            return;
        }
        List<String> have = getServiceUuidsByRouterUuid(vrUuid, serviceType);
        for (String uuid : serviceUuids) {
            if (have.contains(uuid)) continue;
            VirtualRouterNetworkServiceRefVO ref = new VirtualRouterNetworkServiceRefVO();
            ref.setVirtualRouterUuid(vrUuid);
            ref.setServiceType(serviceType);
            ref.setServiceUuid(uuid);
            dbf.persist(ref);
        }
    }

    public void detachNetworkService(String vrUuid, String serviceType, List<String> serviceUuids) {
        VirtualRouterHaBackend hb = haBackendOf(vrUuid);
        if (hb != null) {
            hb.detachNetworkServiceFromHaRouter(serviceType, serviceUuids, vrUuid);
            return;
        }
        SQL.New(VirtualRouterNetworkServiceRefVO.class).eq(VirtualRouterNetworkServiceRefVO_.virtualRouterUuid, vrUuid)
                .eq(VirtualRouterNetworkServiceRefVO_.serviceType, serviceType)
                .in(VirtualRouterNetworkServiceRefVO_.serviceUuid, serviceUuids).delete();
    }

    public List<String> getServiceUuidsByRouterUuid(String vrUuid, String serviceType) {
        VirtualRouterHaBackend hb = haBackendOf(vrUuid);
        if (hb != null) {
            return hb.getNetworkServicesFromHaVrUuid(serviceType, vrUuid);
        }
        List<VirtualRouterNetworkServiceRefVO> refs = Q.New(VirtualRouterNetworkServiceRefVO.class)
                .eq(VirtualRouterNetworkServiceRefVO_.virtualRouterUuid, vrUuid)
                .eq(VirtualRouterNetworkServiceRefVO_.serviceType, serviceType).list();
        return refs.stream().map(VirtualRouterNetworkServiceRefVO::getServiceUuid).collect(Collectors.toList());
    }

    /** plain routers only; HA routers are looked up through the HA backend by the caller */
    public List<String> getVrUuidsByNetworkService(String serviceType, String serviceUuid) {
        List<VirtualRouterNetworkServiceRefVO> refs = Q.New(VirtualRouterNetworkServiceRefVO.class)
                .eq(VirtualRouterNetworkServiceRefVO_.serviceType, serviceType)
                .eq(VirtualRouterNetworkServiceRefVO_.serviceUuid, serviceUuid).list();
        return refs.stream().map(VirtualRouterNetworkServiceRefVO::getVirtualRouterUuid).collect(Collectors.toList());
    }
}
