// Stand-in for the platform: what the HA-group side of the plug-in offers for HA routers (implemented by a plug-in bean).
package org.fenlario.network.service.virtualrouter.ha;

import java.util.List;

public interface VirtualRouterHaBackend {
    void attachNetworkServiceToHaRouter(String type, List<String> serviceUuids, String vrUuid);

    void detachNetworkServiceFromHaRouter(String type, List<String> serviceUuids, String vrUuid);

    List<String> getNetworkServicesFromHaVrUuid(String type, String vrUuid);
}
