// Stand-in for the platform: a message on the bus; it is also the async backup of its handling.
package org.fenlario.header.message;

import org.fenlario.core.Platform;
import org.fenlario.header.core.AsyncBackup;

public abstract class Message implements AsyncBackup {
    private transient String id = Platform.getUuid();
    private transient String serviceId;

    public String getId() {
        return id;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public String getMessageName() {
        return getClass().getName();
    }
}
