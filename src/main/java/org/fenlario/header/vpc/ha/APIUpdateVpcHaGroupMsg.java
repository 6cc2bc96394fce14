/*
 * Request that names a VPC HA group by uuid and gives it a new name and description. It carries no
 * monitor IPs.
 */
package org.fenlario.header.vpc.ha;

import org.fenlario.header.message.APIMessage;

public class APIUpdateVpcHaGroupMsg extends APIMessage {
    private String uuid;
    private String name;
    private String description;

    public String getUuid() { return uuid; }
    public String getName() { return name; }
    public String getDescription() { return description; }
}
