/*
 * Delete request naming one IPsec connection, which IPsecManagerImpl routes to that connection by
 * this uuid.
 */
package org.fenlario.ipsec;

import org.fenlario.header.message.APIDeleteMessage;

public class APIDeleteIPsecConnectionMsg extends APIDeleteMessage implements IPsecConnectionMessage {
    private String uuid;

    public String getIPsecConnectionUuid() { return uuid; }
}
