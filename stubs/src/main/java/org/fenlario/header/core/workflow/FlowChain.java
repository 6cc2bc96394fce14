// Stand-in for the platform: a chain of flows run one after another.
package org.fenlario.header.core.workflow;

import java.util.Map;

import org.fenlario.core.workflow.ShareFlow;

public interface FlowChain {
    FlowChain setName(String name);

    FlowChain then(Flow flow);

    FlowChain then(ShareFlow flow);

    FlowChain done(FlowDoneHandler handler);

    FlowChain error(FlowErrorHandler handler);

    Map getData();

    void start();
}
