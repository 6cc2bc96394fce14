/*
 * Answers creation of a VPC HA group, carrying the request's API id and the new group's inventory.
 */
package org.fenlario.header.vpc.ha;

import org.fenlario.header.message.APIEvent;

public class APICreateVpcHaGroupEvent extends APIEvent {
    private VpcHaGroupInventory inventory;

    public APICreateVpcHaGroupEvent(String apiId) {
        super(apiId);
    }

    public void setInventory(VpcHaGroupInventory inventory) { this.inventory = inventory; }
}
