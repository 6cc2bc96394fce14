// Stand-in for the platform: creates an affinity group (service "affinityGroup"); answered by CreateAffinityGroupReply.
package org.fenlario.header.affinitygroup;

import org.fenlario.header.message.NeedReplyMessage;

public class CreateAffinityGroupMsg extends NeedReplyMessage {
    private String name;
    private String policy;
    private String accountUuid;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getPolicy() { return policy; }
    public void setPolicy(String policy) { this.policy = policy; }
    public String getAccountUuid() { return accountUuid; }
    public void setAccountUuid(String accountUuid) { this.accountUuid = accountUuid; }
}
