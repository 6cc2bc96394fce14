// Stand-in for the platform: a network service provider type.
package org.fenlario.header.network.service;

public class NetworkServiceProviderType {
    private final String typeName;

    public NetworkServiceProviderType(String typeName) {
        this.typeName = typeName;
    }

    @Override
    public String toString() { return typeName; }
}
