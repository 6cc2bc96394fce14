/*
 * Distinct load-balancer UUIDs from the router's VIP service refs of type LoadBalancer.
 */
package org.fenlario.vpc;

import java.util.List;

import org.fenlario.header.message.APIReply;

public class APIGetVpcAttachedLoadBalancerReply extends APIReply {
    private List<String> uuids;

    public void setUuids(List<String> uuids) {
        this.uuids = uuids;
    }
}
