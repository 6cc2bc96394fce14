// Stand-in for the platform: which provider gives a network service on an L3 network (platform data).
package org.fenlario.header.network.service;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

@Entity
public class NetworkServiceL3NetworkRefVO {
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private long id;
    private String l3NetworkUuid;
    private String networkServiceType;
    private String networkServiceProviderType;

    public String getNetworkServiceProviderType() { return networkServiceProviderType; }
}
