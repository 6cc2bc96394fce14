// Stand-in for the platform: narrows the candidate VM NICs of a load balancer served by a virtual router.
package org.fenlario.network.service.lb;

import java.util.List;

import org.fenlario.header.vm.VmNicInventory;

public interface GetCandidateVmNicsForLoadBalancerExtensionPoint {
    List<VmNicInventory> getCandidateVmNicsForLoadBalancerInVirtualRouter(APIGetCandidateVmNicsForLoadBalancerMsg msg, List<VmNicInventory> candidates);
}
