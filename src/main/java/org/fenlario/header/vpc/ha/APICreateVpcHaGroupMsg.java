/*
 * Request to create a VPC HA group from a name, a description and a list of monitor IP strings.
 */
package org.fenlario.header.vpc.ha;

import java.util.List;

import org.fenlario.header.message.APIMessage;

public class APICreateVpcHaGroupMsg extends APIMessage {
    private String name;
    private String description;
    private List<String> monitorIps;

    public String getName() { return name; }
    public String getDescription() { return description; }
    public List<String> getMonitorIps() { return monitorIps; }
}
