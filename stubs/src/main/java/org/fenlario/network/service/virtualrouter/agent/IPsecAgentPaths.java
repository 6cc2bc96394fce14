// Stand-in for the platform: the IPsec part of a router agent. Each router holds its IPsec connections
// (as sent), an IPsec log and its IPsec version, and answers from them. A connection's tunnel comes up
// when it is Enabled and has a peer address; create, sync and reconnect answer each tunnel's status.
package org.fenlario.network.service.virtualrouter.agent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Component;

@Component
public class IPsecAgentPaths implements AgentPathHandler {
    private static final String CONNECTIONS = "ipsec.connections", LOG = "ipsec.log", VERSIONS = "softwareVersions";

    @Override
    public boolean handles(String path) {
        return path.startsWith("/vyos/") && path.contains("ipsec");
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object answer(RouterAgentState router, String path, Map<String, Object> cmd) {
        Map<String, Object> data = router.getData();
        Map<String, Map<String, Object>> held = (Map<String, Map<String, Object>>) data.computeIfAbsent(CONNECTIONS, k -> new LinkedHashMap<>());
        List<String> log = (List<String>) data.computeIfAbsent(LOG, k -> new ArrayList<>());
        List<Map<String, Object>> infos = (List<Map<String, Object>>) cmd.getOrDefault("infos", new ArrayList<>());
        Map<String, Object> rsp = new HashMap<>();
        Map<String, String> status = new HashMap<>();
        switch (path) {
            case "/vyos/createipsecconnection":
            case "/vyos/syncipsecconnection":
            case "/vyos/updateipsecconnection":
                for (Map<String, Object> info : infos) {
                    if (path.endsWith("updateipsecconnection") && !held.containsKey(info.get("uuid"))) {
                        return failure(String.format("no IPsec connection %s on router %s", info.get("uuid"), router.getVrUuid()));
                    }
                    held.put((String) info.get("uuid"), info);
                    status.put((String) info.get("uuid"), tunnel(info, log));
                }
                break;
            case "/vyos/reconnectipsecconnection":
                for (Map<String, Object> info : infos) {
                    if (!held.containsKey(info.get("uuid"))) {
                        return failure(String.format("no IPsec connection %s on router %s", info.get("uuid"), router.getVrUuid()));
                    }
                    status.put((String) info.get("uuid"), tunnel(held.get(info.get("uuid")), log));
                }
                break;
            case "/vyos/deleteipsecconnection":
                for (Map<String, Object> info : infos) {
                    if (held.remove(info.get("uuid")) != null) {
                        log.add(String.format("%s: deleted", info.get("uuid")));
                    }
                }
                break;
            case "/vyos/updateipsecversion":
                ((Map<String, Object>) data.computeIfAbsent(VERSIONS, k -> new HashMap<>())).put("IPsec", cmd.get("version"));
                log.add(String.format("IPsec version %s", cmd.get("version")));
                for (Map<String, Object> info : infos) {
                    held.put((String) info.get("uuid"), info);
                    tunnel(info, log);
                }
                break;
            case "/vyos/getipseclog":
                int lines = ((Number) cmd.getOrDefault("lines", 0)).intValue();
                rsp.put("ipsecLog", String.join("\n", lines > 0 && lines < log.size() ? log.subList(log.size() - lines, log.size()) : log));
                return rsp;
            default:
                return failure("the agent has no path " + path);
        }
        rsp.put("status", status);
        return rsp;
    }

    private static Map<String, Object> failure(String error) {
        Map<String, Object> rsp = new HashMap<>();
        rsp.put("success", false);
        rsp.put("error", error);
        return rsp;
    }

    // the tunnel of a connection: up when it is Enabled and has a peer address
    private static String tunnel(Map<String, Object> info, List<String> log) {
        boolean up = "Enabled".equals(info.get("state")) && info.get("peerAddress") != null;
        log.add(String.format("%s: tunnel to %s %s", info.get("uuid"), info.get("peerAddress"), up ? "up" : "down"));
        return up ? "Ready" : "Disconnected";
    }
}
