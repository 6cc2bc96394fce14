/*
 * Answers creation of an IPsec connection, carrying the API id and the new connection's inventory.
 */
package org.fenlario.ipsec;

import org.fenlario.header.message.APIEvent;

public class APICreateIPsecConnectionEvent extends APIEvent {
    private IPsecConnectionInventory inventory;

    public void setInventory(IPsecConnectionInventory inventory) { this.inventory = inventory; }

    public APICreateIPsecConnectionEvent(String apiId) {
        super(apiId);
    }
}
