/*
 * Delete request naming one VPC HA group by its uuid.
 */
package org.fenlario.header.vpc.ha;

import org.fenlario.header.message.APIDeleteMessage;

public class APIDeleteVpcHaGroupMsg extends APIDeleteMessage {
    private String uuid;

    public String getUuid() { return uuid; }
}
