/*
 * Answers a state change of an IPsec connection, carrying the API id and the connection's
 * inventory.
 */
package org.fenlario.ipsec;

import org.fenlario.header.message.APIEvent;

public class APIChangeIPSecConnectionStateEvent extends APIEvent {
    private IPsecConnectionInventory inventory;

    public void setInventory(IPsecConnectionInventory inventory) { this.inventory = inventory; }

    public APIChangeIPSecConnectionStateEvent(String apiId) {
        super(apiId);
    }
}
