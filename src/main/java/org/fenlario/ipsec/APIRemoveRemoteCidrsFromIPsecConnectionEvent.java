/*
 * Answers removing remote CIDRs from an IPsec connection, carrying the API id and the connection's
 * inventory.
 */
package org.fenlario.ipsec;

import org.fenlario.header.message.APIEvent;

public class APIRemoveRemoteCidrsFromIPsecConnectionEvent extends APIEvent {
    private IPsecConnectionInventory inventory;

    public void setInventory(IPsecConnectionInventory inventory) { this.inventory = inventory; }

    public APIRemoveRemoteCidrsFromIPsecConnectionEvent(String apiId) {
        super(apiId);
    }
}
