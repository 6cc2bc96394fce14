// Stand-in for the platform: the VPC paths of a router agent. A router keeps its distributed-routing
// setting, the SNAT state of each NIC, its DNS servers and its software versions, and answers from them.
package org.fenlario.network.service.virtualrouter.agent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.Gson;
import org.springframework.stereotype.Component;

@Component
public class VpcAgentPaths implements AgentPathHandler {
    private static final String DR = "vpc.distributedRouting", SNAT = "vpc.snat", DNS = "vpc.dns", VERSIONS = "softwareVersions";

    @Override
    public boolean handles(String path) {
        return List.of("/distributedrouting/set", "/status", "/snat/state", "/dns/add", "/dns/remove", "/software/version").contains(path);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object answer(RouterAgentState router, String path, Map<String, Object> cmd) {
        Map<String, Object> data = router.getData();
        Map<String, Object> rsp = new HashMap<>();
        switch (path) {
            case "/distributedrouting/set":
                data.put(DR, cmd.get("enabled"));
                rsp.put("enabled", String.valueOf(cmd.get("enabled")));
                break;
            case "/status":
                // a router whose distributed routing was never set has no status to report
                rsp.put("rawStatus", data.containsKey(DR) ? new Gson().toJson(Map.of("distributedRouting", data.get(DR))) : "");
                break;
            case "/snat/state":
                ((Map<String, Object>) data.computeIfAbsent(SNAT, k -> new HashMap<>())).put((String) cmd.get("nicMac"), cmd.get("enable"));
                rsp.put("serviceStatus", Boolean.TRUE.equals(cmd.get("enable")) ? "enable" : "disable");
                break;
            case "/software/version":
                rsp.put("versions", data.getOrDefault(VERSIONS, new HashMap<>()));
                break;
            default:
                List<String> dns = (List<String>) data.computeIfAbsent(DNS, k -> new ArrayList<>());
                for (String d : (List<String>) cmd.get("dns")) {
                    dns.remove(d);
                    if (path.equals("/dns/add")) {
                        dns.add(d);
                    }
                }
        }
        return rsp;
    }
}
