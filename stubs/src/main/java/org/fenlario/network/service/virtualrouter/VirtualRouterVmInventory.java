// Stand-in for the platform: inventory of a virtual router VM.
package org.fenlario.network.service.virtualrouter;

import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

import org.fenlario.appliancevm.ApplianceVmInventory;

public class VirtualRouterVmInventory extends ApplianceVmInventory {
    private String publicNetworkUuid;

    public static VirtualRouterVmInventory valueOf(VirtualRouterVmVO vo) {
        VirtualRouterVmInventory inv = new VirtualRouterVmInventory();
        inv.fill(vo);
        inv.publicNetworkUuid = vo.getPublicNetworkUuid();
        return inv;
    }

    public static List<VirtualRouterVmInventory> valueOf2(Collection<VirtualRouterVmVO> vos) {
        return vos.stream().map(VirtualRouterVmInventory::valueOf).collect(Collectors.toList());
    }

}
