// Stand-in for the platform: network-service lookups.
package org.fenlario.header.network.service;

public interface NetworkServiceManager {
    /** the provider of the service on the L3 network, or null when the network has no such service */
    NetworkServiceProviderType getTypeOfNetworkServiceProviderForService(String l3NetworkUuid, NetworkServiceType serviceType);
}
