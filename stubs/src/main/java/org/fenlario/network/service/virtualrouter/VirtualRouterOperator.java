// Stand-in for the platform: puts the NICs of a virtual router into an appliance-VM spec.
package org.fenlario.network.service.virtualrouter;

import java.util.List;

import org.fenlario.appliancevm.ApplianceVmNicSpec;
import org.fenlario.appliancevm.ApplianceVmSpec;
import org.fenlario.header.network.l3.L3NetworkInventory;

public class VirtualRouterOperator {
    /**
     * management NIC first, then the public network (unless it is the management network), then the additional
     * public and the guest networks; the default route goes through the public network when defaultRouteOnPublic
     * is set, else through the management network. HA routers get the same NICs here.
     */
    public static void addVirtualRouterVmNicSpec(ApplianceVmSpec spec, L3NetworkInventory mgmtNw, L3NetworkInventory publicNw,
            List<L3NetworkInventory> additionalPublicNws, List<L3NetworkInventory> guestNws, boolean defaultRouteOnPublic, boolean haEnabled) {
        spec.setManagementNic(new ApplianceVmNicSpec(mgmtNw));
        if (publicNw != null && !publicNw.getUuid().equals(mgmtNw.getUuid())) {
            spec.getAdditionalNics().add(new ApplianceVmNicSpec(publicNw));
        }
        for (L3NetworkInventory l3 : additionalPublicNws) spec.getAdditionalNics().add(new ApplianceVmNicSpec(l3));
        for (L3NetworkInventory l3 : guestNws) spec.getAdditionalNics().add(new ApplianceVmNicSpec(l3));
        spec.setDefaultRouteL3Network(defaultRouteOnPublic && publicNw != null ? publicNw : mgmtNw);
    }
}
