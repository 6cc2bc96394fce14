/*
 * Answers deletion of an IPsec connection and carries only the API id.
 */
package org.fenlario.ipsec;

import org.fenlario.header.message.APIEvent;

public class APIDeleteIPsecConnectionEvent extends APIEvent {
    public APIDeleteIPsecConnectionEvent(String apiId) {
        super(apiId);
    }
}
