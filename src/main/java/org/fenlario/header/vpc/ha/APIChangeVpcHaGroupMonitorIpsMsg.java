/*
 * Request that names a VPC HA group by uuid and supplies a list of monitor IP strings for it.
 */
package org.fenlario.header.vpc.ha;

import java.util.List;

import org.fenlario.header.message.APIMessage;

public class APIChangeVpcHaGroupMonitorIpsMsg extends APIMessage {
    private String uuid;
    private List<String> monitorIps;

    public String getUuid() { return uuid; }
    public List<String> getMonitorIps() { return monitorIps; }
}
