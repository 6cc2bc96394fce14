// Stand-in for the platform: a NIC the appliance VM gets on an L3 network.
package org.fenlario.appliancevm;

import org.fenlario.header.network.l3.L3NetworkInventory;

public class ApplianceVmNicSpec {
    private L3NetworkInventory l3Network;

    public ApplianceVmNicSpec(L3NetworkInventory l3Network) {
        this.l3Network = l3Network;
    }

    public L3NetworkInventory getL3Network() { return l3Network; }
}
