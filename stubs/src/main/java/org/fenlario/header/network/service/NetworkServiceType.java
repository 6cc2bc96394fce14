// Stand-in for the platform: a network service type (SNAT, IPsec ...).
package org.fenlario.header.network.service;

public class NetworkServiceType {
    public static final NetworkServiceType SNAT = new NetworkServiceType("SNAT");
    private final String typeName;

    public NetworkServiceType(String typeName) {
        this.typeName = typeName;
    }

    @Override
    public String toString() { return typeName; }
}
