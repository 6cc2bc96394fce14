package org.fenlario.ipsec;

import org.fenlario.header.message.APIEvent;

public class APIChangeIPsecConnectionEvent extends APIEvent {
    private IPsecConnectionInventory inventory;

    public IPsecConnectionInventory getInventory() { return inventory; }
    public void setInventory(IPsecConnectionInventory inventory) { this.inventory = inventory; }

    public APIChangeIPsecConnectionEvent() {
    }

    public APIChangeIPsecConnectionEvent(String apiId) {
        super(apiId);
    }
}
