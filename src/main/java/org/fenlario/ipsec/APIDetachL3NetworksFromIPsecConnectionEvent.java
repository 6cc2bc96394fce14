/*
 * Answers detaching L3 networks from an IPsec connection, carrying the API id and the connection's
 * inventory.
 */
package org.fenlario.ipsec;

import org.fenlario.header.message.APIEvent;

public class APIDetachL3NetworksFromIPsecConnectionEvent extends APIEvent {
    private IPsecConnectionInventory inventory;

    public void setInventory(IPsecConnectionInventory inventory) { this.inventory = inventory; }

    public APIDetachL3NetworksFromIPsecConnectionEvent(String apiId) {
        super(apiId);
    }
}
