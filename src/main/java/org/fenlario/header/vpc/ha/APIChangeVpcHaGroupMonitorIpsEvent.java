/*
 * Answers a monitor-IP change of a VPC HA group, carrying the request's API id and the group's
 * inventory.
 */
package org.fenlario.header.vpc.ha;

import org.fenlario.header.message.APIEvent;

public class APIChangeVpcHaGroupMonitorIpsEvent extends APIEvent {
    private VpcHaGroupInventory inventory;

    public APIChangeVpcHaGroupMonitorIpsEvent(String apiId) {
        super(apiId);
    }

    public void setInventory(VpcHaGroupInventory inventory) { this.inventory = inventory; }
}
