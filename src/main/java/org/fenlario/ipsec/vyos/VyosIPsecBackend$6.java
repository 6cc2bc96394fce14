/*
 * Done handler shared by the create and delete chains; it ignores the data map.
 */
package org.fenlario.ipsec.vyos;

import java.util.Map;

import org.fenlario.header.core.Completion;
import org.fenlario.header.core.workflow.FlowDoneHandler;

/**
 * Every flow passed: the completion succeeds.
 */
class VyosIPsecBackend$6 extends FlowDoneHandler {
    private final Completion completion;

    VyosIPsecBackend$6(Completion completion) {
        // The completion doubles as the async backup.
        super(completion);
        this.completion = completion;
    }

    @Override
    public void handle(Map data) {
        completion.success();
    }
}
