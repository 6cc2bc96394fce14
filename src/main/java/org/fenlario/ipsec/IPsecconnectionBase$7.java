/*
 * Chain task that runs the attach step through access$5 with a $10 completion. On success the
 * reloaded inventory is set on the event. The event is published on both outcomes, after which
 * chain::next lets the next task under the same sync signature start.
 */
package org.fenlario.ipsec;

import org.fenlario.core.thread.ChainTask;
import org.fenlario.core.thread.SyncTaskChain;

/**
 * Attach-L3-networks task, queued under the connection's sync id.
 */
class IPsecconnectionBase$7 extends ChainTask {
    final IPsecconnectionBase base;
    private final APIAttachL3NetworksToIPsecConnectionMsg msg;
    private final APIAttachL3NetworksToIPsecConnectionEvent evt;

    IPsecconnectionBase$7(IPsecconnectionBase base, APIAttachL3NetworksToIPsecConnectionMsg msg, APIAttachL3NetworksToIPsecConnectionEvent evt) {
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
        IPsecconnectionBase.access$5(base, msg, new IPsecconnectionBase$10(base, msg, evt, evt::setInventory, chain::next));
    }

    @Override
    public String getName() {
        return String.format("attach-l3-networks-to-ipsec-connection-%s", msg.getIPsecConnectionUuid());
    }
}
