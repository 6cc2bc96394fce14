/*
 * Inventories of the VIPs whose UUIDs the VIP backend returns for the router, built with
 * VipInventory.valueOf.
 */
package org.fenlario.vpc;

import java.util.List;

import org.fenlario.header.message.APIReply;
import org.fenlario.network.service.vip.VipInventory;

public class APIGetVpcAttachedVipReply extends APIReply {
    private List<VipInventory> inventories;

    public void setInventories(List<VipInventory> inventories) {
        this.inventories = inventories;
    }
}
