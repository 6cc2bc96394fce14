// Stand-in for the platform: a listener of a load balancer (platform data).
package org.fenlario.network.service.lb;

import javax.persistence.Entity;

import org.fenlario.header.vo.ResourceVO;

@Entity
public class LoadBalancerListenerVO extends ResourceVO {
    private String loadBalancerUuid;
    private String name;

    public String getLoadBalancerUuid() { return loadBalancerUuid; }
}
