// Stand-in for the platform: what the agent of one router holds (free per-area storage under own keys).
package org.fenlario.network.service.virtualrouter.agent;

import java.util.HashMap;
import java.util.Map;

public class RouterAgentState {
    private final String vrUuid;
    private final Map<String, Object> data = new HashMap<>();

    public RouterAgentState(String vrUuid) {
        this.vrUuid = vrUuid;
    }

    public String getVrUuid() { return vrUuid; }

    public Map<String, Object> getData() { return data; }
}
