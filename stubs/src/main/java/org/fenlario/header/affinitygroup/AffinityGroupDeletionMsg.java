// Stand-in for the platform: deletes an affinity group (service "affinityGroup").
package org.fenlario.header.affinitygroup;

import org.fenlario.header.message.NeedReplyMessage;

public class AffinityGroupDeletionMsg extends NeedReplyMessage {
    private String uuid;

    public String getUuid() { return uuid; }
    public void setUuid(String uuid) { this.uuid = uuid; }
}
