// Stand-in for the platform: a message from an API caller; answered with an APIEvent or an APIReply.
package org.fenlario.header.message;

import java.util.List;

public abstract class APIMessage extends NeedReplyMessage {
    private SessionInventory session;
    private List<String> systemTags;
    private String resourceUuid;

    public SessionInventory getSession() {
        return session;
    }

    public void setSession(SessionInventory session) {
        this.session = session;
    }

    public List<String> getSystemTags() {
        return systemTags;
    }

    public String getResourceUuid() {
        return resourceUuid;
    }
}
