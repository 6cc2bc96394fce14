// Stand-in for the platform: the agents of the virtual routers; each path is answered by the AgentPathHandler bean that handles it.
package org.fenlario.network.service.virtualrouter.agent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import com.google.gson.Gson;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class VirtualRouterAgentStandIn {
    private final Gson gson = new Gson();
    private final Map<String, RouterAgentState> routers = new ConcurrentHashMap<>();
    @Autowired(required = false)
    private List<AgentPathHandler> handlers = new ArrayList<>();

    public RouterAgentState getState(String vrUuid) {
        return routers.computeIfAbsent(vrUuid, RouterAgentState::new);
    }

    /** the router is gone: its agent forgets what it held */
    public void remove(String vrUuid) {
        routers.remove(vrUuid);
    }

    /** the answer's JSON; an answer map without "success" is a successful one */
    @SuppressWarnings("unchecked")
    public String call(String vrUuid, String path, Object command) {
        Map<String, Object> cmd = command == null ? new java.util.HashMap<>() : gson.fromJson(gson.toJson(command), Map.class);
        for (AgentPathHandler h : handlers) {
            if (h.handles(path)) {
                Object answer = h.answer(getState(vrUuid), path, cmd);
                if (answer instanceof Map) ((Map<String, Object>) answer).putIfAbsent("success", true);
                return gson.toJson(answer);
            }
        }
        return gson.toJson(Map.of("success", false, "error", "the agent has no path " + path));
    }
}
