/*
 * Holds the versions map, taken as is from the agent response's versions entry, or the error.
 */
package org.fenlario.vpc;

import java.util.Map;
import org.fenlario.header.message.APIReply;

public class APIGetVirtualRouterSoftwareVersionReply extends APIReply {
    private Map<String, String> versions;

    public void setVersions(Map<String, String> versions) {
        this.versions = versions;
    }
}
