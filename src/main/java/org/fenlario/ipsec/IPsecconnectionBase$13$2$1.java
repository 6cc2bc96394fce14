package org.fenlario.ipsec;

import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.errorcode.ErrorCode;

/**
 * Moves the add-remote-CIDRs chain on after the router answered, or fails it.
 */
class IPsecconnectionBase$13$2$1 extends Completion {
    private final FlowTrigger trigger;

    IPsecconnectionBase$13$2$1(AsyncBackup backup, FlowTrigger trigger) {
        super(backup);
        this.trigger = trigger;
    }

    @Override
    public void success() {
        trigger.next();
    }

    @Override
    public void fail(ErrorCode errorCode) {
        trigger.fail(errorCode);
    }
}
