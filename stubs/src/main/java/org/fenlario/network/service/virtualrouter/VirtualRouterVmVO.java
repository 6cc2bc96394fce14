// Stand-in for the platform: a virtual router VM row.
package org.fenlario.network.service.virtualrouter;

import javax.persistence.Entity;

import org.fenlario.appliancevm.ApplianceVmVO;

@Entity
public class VirtualRouterVmVO extends ApplianceVmVO {
    private String publicNetworkUuid;

    public String getPublicNetworkUuid() { return publicNetworkUuid; }
    public void setPublicNetworkUuid(String publicNetworkUuid) { this.publicNetworkUuid = publicNetworkUuid; }
}
