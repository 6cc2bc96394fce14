// Stand-in for the platform: creates an affinity group (service "affinityGroup"); answered by CreateAffinityGroupReply.
package org.fenlario.header.affinitygroup;

import org.fenlario.header.message.NeedReplyMessage;

public class CreateAffinityGroupMsg extends NeedReplyMessage {
    private String resourceUuid;
    private String name;
    private String description;
    private String policy;
    private String type;
    private String accountUuid;

    public String getResourceUuid() { return resourceUuid; }
    public void setResourceUuid(String resourceUuid) { this.resourceUuid = resourceUuid; }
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
