// Stand-in for the platform: asks for the VM NICs that a load balancer listener can serve.
package org.fenlario.network.service.lb;

import org.fenlario.header.message.APIMessage;

public class APIGetCandidateVmNicsForLoadBalancerMsg extends APIMessage {
    private String listenerUuid;

    public String getListenerUuid() { return listenerUuid; }
    public void setListenerUuid(String listenerUuid) { this.listenerUuid = listenerUuid; }
}
