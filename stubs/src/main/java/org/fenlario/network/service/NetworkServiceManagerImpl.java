// Stand-in for the platform: network-service lookups over NetworkServiceL3NetworkRefVO.
package org.fenlario.network.service;

import org.fenlario.core.db.Q;
import org.fenlario.header.network.service.NetworkServiceL3NetworkRefVO;
import org.fenlario.header.network.service.NetworkServiceL3NetworkRefVO_;
import org.fenlario.header.network.service.NetworkServiceManager;
import org.fenlario.header.network.service.NetworkServiceProviderType;
import org.fenlario.header.network.service.NetworkServiceType;

public class NetworkServiceManagerImpl implements NetworkServiceManager {
    @Override
    public NetworkServiceProviderType getTypeOfNetworkServiceProviderForService(String l3NetworkUuid, NetworkServiceType serviceType) {
        NetworkServiceL3NetworkRefVO ref = Q.New(NetworkServiceL3NetworkRefVO.class)
                .eq(NetworkServiceL3NetworkRefVO_.l3NetworkUuid, l3NetworkUuid)
                .eq(NetworkServiceL3NetworkRefVO_.networkServiceType, serviceType.toString()).find();
        return ref == null ? null : new NetworkServiceProviderType(ref.getNetworkServiceProviderType());
    }
}
