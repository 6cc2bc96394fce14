/*
 * Event of a software update, created before the flow chain that runs the update.
 */
package org.fenlario.vpc;

import org.fenlario.header.message.APIEvent;

public class APIUpdateVirtualRouterSoftwareVersionEvent extends APIEvent {
    public APIUpdateVirtualRouterSoftwareVersionEvent(String apiId) {
        super(apiId);
    }
}
