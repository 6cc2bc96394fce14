/*
 * Answer to the attachable-network query: zone networks not yet on the router that are public, or
 * VPC networks that no router is on.
 */
package org.fenlario.vpc;

import java.util.List;
import org.fenlario.header.message.APIReply;
import org.fenlario.header.network.l3.L3NetworkInventory;

public class APIGetAttachableVpcL3NetworkReply extends APIReply {
    private List<L3NetworkInventory> inventories;

    public void setInventories(List<L3NetworkInventory> inventories) {
        this.inventories = inventories;
    }
}
