/*
 * Chain task that runs the state change through access$3 with a $10 completion. On success the
 * reloaded inventory goes into the event. The event is published on success and on failure alike,
 * and chain::next then lets the next task with the same sync signature run.
 */
package org.fenlario.ipsec;

import org.fenlario.core.thread.ChainTask;
import org.fenlario.core.thread.SyncTaskChain;

/**
 * Enable/disable task, queued under the connection's sync id.
 */
class IPsecconnectionBase$6 extends ChainTask {
    final IPsecconnectionBase base;
    private final APIChangeIPSecConnectionStateMsg msg;
    private final APIChangeIPSecConnectionStateEvent evt;

    IPsecconnectionBase$6(IPsecconnectionBase base, APIChangeIPSecConnectionStateMsg msg, APIChangeIPSecConnectionStateEvent evt) {
        super(msg);
        this.base = base;
        this.msg = msg;
        this.evt = evt;
    }

    @Override
    public String getSyncSignature() {
        return base.getSyncId();
    }

    @Override
    public void run(SyncTaskChain chain) {
        IPsecconnectionBase.access$3(base, msg, new IPsecconnectionBase$10(base, msg, evt, evt::setInventory, chain::next));
    }

    @Override
    public String getName() {
        return String.format("change-ipsec-connection-%s-state", msg.getUuid());
    }
}
