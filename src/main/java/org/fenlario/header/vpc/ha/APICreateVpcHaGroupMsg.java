package org.fenlario.header.vpc.ha;

import java.util.List;

import org.fenlario.header.message.APIMessage;

public class APICreateVpcHaGroupMsg extends APIMessage {
    private String name;
    private String description;
    private List<String> monitorIps;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    public List<String> getMonitorIps() { return monitorIps; }
    public void setMonitorIps(List<String> monitorIps) { this.monitorIps = monitorIps; }
}
