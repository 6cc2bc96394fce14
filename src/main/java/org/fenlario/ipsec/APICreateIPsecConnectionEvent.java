package org.fenlario.ipsec;

import org.fenlario.header.message.APIEvent;

public class APICreateIPsecConnectionEvent extends APIEvent {
    private IPsecConnectionInventory inventory;

    public IPsecConnectionInventory getInventory() { return inventory; }
    public void setInventory(IPsecConnectionInventory inventory) { this.inventory = inventory; }

    public APICreateIPsecConnectionEvent() {
    }

    public APICreateIPsecConnectionEvent(String apiId) {
        super(apiId);
    }
}
