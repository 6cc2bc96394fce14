// Stand-in for the platform: the HA paths of a router agent. A router keeps the HA config it was
// last given (its group, its peers, the monitor IPs) and answers /getha from it.
package org.fenlario.network.service.virtualrouter.agent;

import java.util.HashMap;
import java.util.Map;

import org.springframework.stereotype.Component;

@Component
public class VpcHaAgentPaths implements AgentPathHandler {
    private static final String KEY = "vpcHa.config";

    @Override
    public boolean handles(String path) {
        return "/enableha".equals(path) || "/getha".equals(path);
    }

    @Override
    public Object answer(RouterAgentState router, String path, Map<String, Object> cmd) {
        Map<String, Object> rsp = new HashMap<>();
        if ("/enableha".equals(path)) {
            router.getData().put(KEY, cmd);
        } else {
            rsp.put("config", router.getData().get(KEY));
        }
        return rsp;
    }
}
