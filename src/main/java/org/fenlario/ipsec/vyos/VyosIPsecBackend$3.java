package org.fenlario.ipsec.vyos;

import org.fenlario.header.core.Completion;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.errorcode.ErrorCode;

/**
 * Moves a flow chain on when the step's completion succeeds, fails the chain otherwise.
 */
public class VyosIPsecBackend$3 extends Completion {
    private final FlowTrigger trigger;

    public VyosIPsecBackend$3(FlowTrigger trigger) {
        super(trigger);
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
