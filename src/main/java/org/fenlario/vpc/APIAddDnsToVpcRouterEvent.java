/*
 * Event of an add-DNS request, published by DnsCallBack with any error.
 */
package org.fenlario.vpc;

import org.fenlario.header.message.APIEvent;

public class APIAddDnsToVpcRouterEvent extends APIEvent {
    public APIAddDnsToVpcRouterEvent(String apiId) {
        super(apiId);
    }
}
