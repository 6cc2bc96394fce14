/*
 * Runs once the loop has handled every peer L3 network and turns the collected errors into the
 * flow's outcome.
 */
package org.fenlario.ipsec.vyos;

import java.util.List;
import java.util.Map;

import org.fenlario.header.core.WhileDoneCompletion;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.header.errorcode.ErrorCodeList;

class AcquireVipsDoneCompletion extends WhileDoneCompletion {
    private final List<ErrorCode> errs;
    private final FlowTrigger trigger;
    private final Map data;

    AcquireVipsDoneCompletion(List<ErrorCode> errs, FlowTrigger trigger, Map data) {
        super(trigger);
        this.errs = errs;
        this.trigger = trigger;
        this.data = data;
    }

    @Override
    public void done(ErrorCodeList errorCodeList) {
        // Only the first recorded error reaches the flow. With none, the success marker is stored
        // before next() so that rollback() will later release the VIP.
        if (errs.size() > 0) {
            trigger.fail(errs.get(0));
        } else {
            data.put(VyosAcquireVipFlow.SUCCESS, true);
            trigger.next();
        }
    }
}
