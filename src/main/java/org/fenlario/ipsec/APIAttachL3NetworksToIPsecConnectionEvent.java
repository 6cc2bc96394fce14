/*
 * Answers attaching L3 networks to an IPsec connection, carrying the API id and the connection's
 * inventory.
 */
package org.fenlario.ipsec;

import org.fenlario.header.message.APIEvent;

public class APIAttachL3NetworksToIPsecConnectionEvent extends APIEvent {
    private IPsecConnectionInventory inventory;

    public void setInventory(IPsecConnectionInventory inventory) { this.inventory = inventory; }

    public APIAttachL3NetworksToIPsecConnectionEvent(String apiId) {
        super(apiId);
    }
}
