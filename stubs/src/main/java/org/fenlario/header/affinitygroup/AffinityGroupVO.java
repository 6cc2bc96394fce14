// Stand-in for the platform: an affinity group.
package org.fenlario.header.affinitygroup;

import javax.persistence.Entity;

import org.fenlario.header.vo.ResourceVO;

@Entity
public class AffinityGroupVO extends ResourceVO {
    private String name;
    private String description;
    private String policy;
    private String type;
    private String accountUuid;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    public String getPolicy() { return policy; }
    public void setPolicy(String policy) { this.policy = policy; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public String getAccountUuid() { return accountUuid; }
    public void setAccountUuid(String accountUuid) { this.accountUuid = accountUuid; }
}
