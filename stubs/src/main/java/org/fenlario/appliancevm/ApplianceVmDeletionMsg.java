// Stand-in for the platform: deletes an appliance VM (service "vmInstance").
package org.fenlario.appliancevm;

import org.fenlario.header.message.NeedReplyMessage;

public class ApplianceVmDeletionMsg extends NeedReplyMessage {
    private String vmInstanceUuid;

    public String getVmInstanceUuid() { return vmInstanceUuid; }
    public void setVmInstanceUuid(String vmInstanceUuid) { this.vmInstanceUuid = vmInstanceUuid; }
}
