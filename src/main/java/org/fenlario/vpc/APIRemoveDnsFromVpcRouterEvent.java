/*
 * Event of a remove-DNS request, published by DnsCallBack with any error.
 */
package org.fenlario.vpc;

import org.fenlario.header.message.APIEvent;

public class APIRemoveDnsFromVpcRouterEvent extends APIEvent {
    public APIRemoveDnsFromVpcRouterEvent(String apiId) {
        super(apiId);
    }
}
