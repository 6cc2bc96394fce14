// Stand-in for the platform: a network service provider type, compared by name.
package org.fenlario.header.network.service;

public class NetworkServiceProviderType {
    private final String typeName;

    public NetworkServiceProviderType(String typeName) {
        this.typeName = typeName;
    }

    @Override
    public boolean equals(Object o) { return o instanceof NetworkServiceProviderType && o.toString().equals(typeName); }

    @Override
    public int hashCode() { return typeName.hashCode(); }

    @Override
    public String toString() { return typeName; }
}
