/*
 * Answers a reconnect of an IPsec connection, carrying the API id and the connection's inventory.
 */
package org.fenlario.ipsec;

import org.fenlario.header.message.APIEvent;

public class APIReconnectIPsecConnectionEvent extends APIEvent {
    private IPsecConnectionInventory inventory;

    public void setInventory(IPsecConnectionInventory inventory) { this.inventory = inventory; }

    public APIReconnectIPsecConnectionEvent(String apiId) {
        super(apiId);
    }
}
