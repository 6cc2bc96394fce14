package org.fenlario.vpc;

import org.fenlario.header.message.APIMessage;

public class APIUpdateVirtualRouterSoftwareVersionMsg extends APIMessage {
    private String uuid;
    private String softwareName;
    private String targetVersion;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getSoftwareName() {
        return softwareName;
    }

    public void setSoftwareName(String softwareName) {
        this.softwareName = softwareName;
    }

    public String getTargetVersion() {
        return targetVersion;
    }

    public void setTargetVersion(String targetVersion) {
        this.targetVersion = targetVersion;
    }
}
