// Stand-in for the platform: global properties of the virtual router (the agent port and extra ports opened on the management NIC).
package org.fenlario.network.service.virtualrouter;

import java.util.ArrayList;
import java.util.List;

public class VirtualRouterGlobalProperty {
    public static int AGENT_PORT = 7272;
    public static List<String> TCP_PORTS_ON_MGMT_NIC = new ArrayList<>();
    public static List<String> UDP_PORTS_ON_MGMT_NIC = new ArrayList<>();
}
