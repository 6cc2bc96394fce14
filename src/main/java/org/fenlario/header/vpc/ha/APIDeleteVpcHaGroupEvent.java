/*
 * Answers deletion of a VPC HA group and carries only the API id.
 */
package org.fenlario.header.vpc.ha;

import org.fenlario.header.message.APIEvent;

public class APIDeleteVpcHaGroupEvent extends APIEvent {
    public APIDeleteVpcHaGroupEvent(String apiId) {
        super(apiId);
    }
}
