/*
 * Answers adding remote CIDRs to an IPsec connection, carrying the request's API id and the
 * connection's inventory.
 */
package org.fenlario.ipsec;

import org.fenlario.header.message.APIEvent;

public class APIAddRemoteCidrsToIPsecConnectionEvent extends APIEvent {
    private IPsecConnectionInventory inventory;

    public void setInventory(IPsecConnectionInventory inventory) { this.inventory = inventory; }

    public APIAddRemoteCidrsToIPsecConnectionEvent(String apiId) {
        super(apiId);
    }
}
