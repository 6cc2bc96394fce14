/*
 * Result of router creation: CreateVpcVRouterCompletion sets the new router's inventory on success
 * or the error on failure, then publishes it.
 */
package org.fenlario.vpc;

import org.fenlario.header.message.APIEvent;
import org.fenlario.network.service.virtualrouter.VirtualRouterVmInventory;

public class APICreateVpcVRouterEvent extends APIEvent {
    private VirtualRouterVmInventory inventory;

    public APICreateVpcVRouterEvent(String apiId) {
        super(apiId);
    }

    public void setInventory(VirtualRouterVmInventory inventory) {
        this.inventory = inventory;
    }
}
