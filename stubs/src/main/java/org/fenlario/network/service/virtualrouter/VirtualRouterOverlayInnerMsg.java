// Stand-in for the platform: a message to one virtual router that may be carried by a VirtualRouterOverlayMsg.
package org.fenlario.network.service.virtualrouter;

import org.fenlario.header.message.NeedReplyMessage;

public abstract class VirtualRouterOverlayInnerMsg extends NeedReplyMessage {
    private String vmInstanceUuid;

    public String getVmInstanceUuid() { return vmInstanceUuid; }
    public void setVmInstanceUuid(String vmInstanceUuid) { this.vmInstanceUuid = vmInstanceUuid; }
}
