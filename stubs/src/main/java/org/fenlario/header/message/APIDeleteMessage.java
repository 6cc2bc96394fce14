// Stand-in for the platform: an API message that deletes a resource.
package org.fenlario.header.message;

public abstract class APIDeleteMessage extends APIMessage {
    public enum DeletionMode {
        Permissive,
        Enforcing
    }

    private DeletionMode deletionMode = DeletionMode.Permissive;

    public DeletionMode getDeletionMode() {
        return deletionMode;
    }
}
