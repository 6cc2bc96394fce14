// Stand-in for the platform: answers the router agent paths of one area (beans in this package).
package org.fenlario.network.service.virtualrouter.agent;

import java.util.Map;

public interface AgentPathHandler {
    boolean handles(String path);

    /** cmd = the command's JSON as a map; the answer is sent back as JSON */
    Object answer(RouterAgentState router, String path, Map<String, Object> cmd);
}
