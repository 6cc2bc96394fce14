// Stand-in for the platform: an affinity group.
package org.fenlario.header.affinitygroup;

import javax.persistence.Entity;

import org.fenlario.header.vo.ResourceVO;

@Entity
public class AffinityGroupVO extends ResourceVO {
    private String name;
    private String policy;
    private String accountUuid;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getPolicy() { return policy; }
    public void setPolicy(String policy) { this.policy = policy; }
    public void setAccountUuid(String accountUuid) { this.accountUuid = accountUuid; }
}
