/*
 * Internal request that carries a connection's inventory, one L3 network uuid and that network's
 * router to the IPsec backend. IPsecManagerImpl builds it when creating a connection.
 */
package org.fenlario.ipsec;

import org.fenlario.header.message.NeedReplyMessage;
import org.fenlario.network.service.virtualrouter.VirtualRouterVmInventory;

public class IPsecConnectionSyncMsg extends NeedReplyMessage implements IPsecConnectionMessage {
    private IPsecConnectionInventory inv;
    private String l3NetworkUuid;
    private VirtualRouterVmInventory vr;
    // the VIP stays held when the connection goes from the router
    private boolean skip_vip_release;

    public IPsecConnectionInventory getInv() { return inv; }
    public void setInv(IPsecConnectionInventory inv) { this.inv = inv; }
    public String getL3NetworkUuid() { return l3NetworkUuid; }
    public void setL3NetworkUuid(String l3NetworkUuid) { this.l3NetworkUuid = l3NetworkUuid; }
    public VirtualRouterVmInventory getVr() { return vr; }
    public void setVr(VirtualRouterVmInventory vr) { this.vr = vr; }
    public boolean isSkip_vip_release() { return skip_vip_release; }
    public void setSkip_vip_release(boolean skip_vip_release) { this.skip_vip_release = skip_vip_release; }
    /**
     * Reads the uuid from inv, so inv must be set before the message is routed; otherwise this
     * throws NullPointerException.
     */
    public String getIPsecConnectionUuid() { return inv.getUuid(); }
}
