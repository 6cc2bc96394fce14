/*
 * Asks to update softwareName on router uuid to targetVersion; the handler runs this as a one-flow
 * chain named after the router uuid.
 */
package org.fenlario.vpc;

import org.fenlario.header.message.APIMessage;

public class APIUpdateVirtualRouterSoftwareVersionMsg extends APIMessage {
    private String uuid;
    private String softwareName;
    private String targetVersion;

    public String getUuid() {
        return uuid;
    }

    public String getSoftwareName() {
        return softwareName;
    }

    public String getTargetVersion() {
        return targetVersion;
    }
}
