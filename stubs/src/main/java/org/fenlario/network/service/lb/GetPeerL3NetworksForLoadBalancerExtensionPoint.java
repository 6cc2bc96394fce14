// Stand-in for the platform: narrows the peer L3 networks of a load balancer.
package org.fenlario.network.service.lb;

import java.util.List;

import org.fenlario.header.network.l3.L3NetworkInventory;

public interface GetPeerL3NetworksForLoadBalancerExtensionPoint {
    List<L3NetworkInventory> getPeerL3NetworksForLoadBalancer(String lbUuid, List<L3NetworkInventory> candidates);
}
