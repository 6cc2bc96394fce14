// Stand-in for the platform: a port range opened on an appliance VM's L3 network.
package org.fenlario.appliancevm;

public class ApplianceVmFirewallRuleInventory {
    private String l3NetworkUuid;
    private int startPort;
    private int endPort;
    private String protocol;

    public void setL3NetworkUuid(String l3NetworkUuid) { this.l3NetworkUuid = l3NetworkUuid; }
    public void setStartPort(int startPort) { this.startPort = startPort; }
    public void setEndPort(int endPort) { this.endPort = endPort; }
    public void setProtocol(String protocol) { this.protocol = protocol; }
}
