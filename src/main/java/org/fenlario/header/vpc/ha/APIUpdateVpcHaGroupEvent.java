/*
 * Answers an update of a VPC HA group, carrying the request's API id and the group's inventory.
 */
package org.fenlario.header.vpc.ha;

import org.fenlario.header.message.APIEvent;

public class APIUpdateVpcHaGroupEvent extends APIEvent {
    private VpcHaGroupInventory inventory;

    public APIUpdateVpcHaGroupEvent(String apiId) {
        super(apiId);
    }

    public void setInventory(VpcHaGroupInventory inventory) { this.inventory = inventory; }
}
