// Stand-in for the platform: virtual router lookups.
package org.fenlario.network.service.virtualrouter;

import org.fenlario.header.network.l3.L3NetworkInventory;

public interface VirtualRouterManager {
    /** the router with a NIC on the L3 network, or null */
    VirtualRouterVmInventory getVirtualRouterVm(L3NetworkInventory l3Nw);
}
