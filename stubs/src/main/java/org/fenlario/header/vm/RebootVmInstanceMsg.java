// Stand-in for the platform: reboots a VM (service "vmInstance").
package org.fenlario.header.vm;

import org.fenlario.header.message.NeedReplyMessage;

public class RebootVmInstanceMsg extends NeedReplyMessage {
    private String vmInstanceUuid;

    public String getVmInstanceUuid() { return vmInstanceUuid; }
    public void setVmInstanceUuid(String vmInstanceUuid) { this.vmInstanceUuid = vmInstanceUuid; }
}
