// Stand-in for the platform: protocols of appliance-VM firewall rules.
package org.fenlario.appliancevm;

public enum ApplianceVmFirewallProtocol {
    tcp, udp
}
