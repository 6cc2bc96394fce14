// Stand-in for the platform: narrows the VM NICs an EIP on a virtual router can be bound to.
package org.fenlario.network.service.eip;

import java.util.List;

import org.fenlario.header.vm.VmNicInventory;
import org.fenlario.network.service.vip.VipInventory;

public interface FilterVmNicsForEipInVirtualRouterExtensionPoint {
    List<VmNicInventory> filterVmNicsForEipInVirtualRouter(VipInventory vip, List<VmNicInventory> vmNics);
}
