// Stand-in for the platform: a group of flows declared in setup() that share the fields of this object.
package org.fenlario.core.workflow;

import java.util.ArrayList;
import java.util.List;

import org.fenlario.header.core.workflow.Flow;
import org.fenlario.header.core.workflow.FlowDoneHandler;
import org.fenlario.header.core.workflow.FlowErrorHandler;

public abstract class ShareFlow {
    final List<Flow> flows = new ArrayList<>();
    FlowDoneHandler doneHandler;
    FlowErrorHandler errorHandler;

    public abstract void setup();

    protected void flow(Flow flow) {
        flows.add(flow);
    }

    protected void done(FlowDoneHandler handler) {
        doneHandler = handler;
    }

    protected void error(FlowErrorHandler handler) {
        errorHandler = handler;
    }
}
