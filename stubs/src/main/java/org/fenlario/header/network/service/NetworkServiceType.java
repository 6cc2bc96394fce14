// Stand-in for the platform: a network service type (SNAT, IPsec ...), compared by name.
package org.fenlario.header.network.service;

public class NetworkServiceType {
    public static final NetworkServiceType SNAT = new NetworkServiceType("SNAT");
    private final String typeName;

    public NetworkServiceType(String typeName) {
        this.typeName = typeName;
    }

    @Override
    public boolean equals(Object o) { return o instanceof NetworkServiceType && o.toString().equals(typeName); }

    @Override
    public int hashCode() { return typeName.hashCode(); }

    @Override
    public String toString() { return typeName; }
}
