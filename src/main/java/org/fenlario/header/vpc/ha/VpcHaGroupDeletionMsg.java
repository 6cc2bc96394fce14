/*
 * Internal request, needing a reply, to delete the VPC HA group whose uuid is set on it.
 */
package org.fenlario.header.vpc.ha;

import org.fenlario.header.message.NeedReplyMessage;

public class VpcHaGroupDeletionMsg extends NeedReplyMessage {
    private String uuid;

    public String getUuid() { return uuid; }
    public void setUuid(String uuid) { this.uuid = uuid; }
}
