/*
 * Publishes the API event when the router reboot finishes. On success the event carries the stored
 * distributed-routing state for the message's UUID, and on failure it carries the error. In both
 * cases it goes out on the manager's bus, reached through the parent completion.
 */
package org.fenlario.vpc;

import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.errorcode.ErrorCode;

class SetDistributedRoutingEventCompletion extends Completion {
    private final APISetVpcVRouterDistributedRoutingEnabledEvent event;
    private final APISetVpcVRouterDistributedRoutingEnabledMsg msg;
    final SetDistributedRoutingCompletion parent;

    SetDistributedRoutingEventCompletion(SetDistributedRoutingCompletion parent, AsyncBackup asyncBackup,
                                                AsyncBackup[] asyncBackups, APISetVpcVRouterDistributedRoutingEnabledEvent event,
                                                APISetVpcVRouterDistributedRoutingEnabledMsg msg) {
        super(asyncBackup, asyncBackups);
        this.parent = parent;
        this.event = event;
        this.msg = msg;
    }

    @Override
    public void success() {
        // The state is read back after the reboot instead of being taken from the router's reply.
        event.setEnabled(new VpcDistributedRoutingGetter().getState(msg.getUuid()));
        parent.manager.bus.publish(event);
    }

    @Override
    public void fail(ErrorCode errorCode) {
        event.setError(errorCode);
        parent.manager.bus.publish(event);
    }
}
