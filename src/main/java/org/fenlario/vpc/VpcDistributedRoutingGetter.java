package org.fenlario.vpc;

/**
 * Reads the distributed-routing state stored for a VPC router; a router with no stored state has it
 * disabled.
 */
public class VpcDistributedRoutingGetter {
    public boolean getState(String vrUuid) {
        return "enabled".equals(VpcSystemTags.DISTRIBUTED_ROUTING.getTokenByResourceUuid(vrUuid, VpcSystemTags.DISTRIBUTED_ROUTING_TOKEN));
    }
}
