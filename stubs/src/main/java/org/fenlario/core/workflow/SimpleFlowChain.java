// Stand-in for the platform: runs flows in order on the caller's thread; on failure the flows that
// passed roll back in reverse order, then the error handler runs.
package org.fenlario.core.workflow;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.header.core.workflow.Flow;
import org.fenlario.header.core.workflow.FlowChain;
import org.fenlario.header.core.workflow.FlowDoneHandler;
import org.fenlario.header.core.workflow.FlowErrorHandler;
import org.fenlario.header.core.workflow.FlowRollback;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.utils.Utils;
import org.fenlario.utils.logging.CLogger;

public class SimpleFlowChain implements FlowChain, FlowTrigger, FlowRollback {
    private static final CLogger logger = Utils.getLogger(SimpleFlowChain.class);
    private final List<Flow> flows = new ArrayList<>();
    private final Deque<Flow> passed = new ArrayDeque<>();
    private final Map data = new HashMap();
    private String name;
    private FlowDoneHandler doneHandler;
    private FlowErrorHandler errorHandler;
    private Flow current;
    private int index;
    private ErrorCode error;
    private boolean finished;

    public FlowChain setName(String name) {
        this.name = name;
        return this;
    }

    public FlowChain then(Flow flow) {
        flows.add(flow);
        return this;
    }

    public FlowChain then(ShareFlow flow) {
        flow.setup();
        flows.addAll(flow.flows);
        if (flow.doneHandler != null) doneHandler = flow.doneHandler;
        if (flow.errorHandler != null) errorHandler = flow.errorHandler;
        return this;
    }

    public FlowChain done(FlowDoneHandler handler) {
        doneHandler = handler;
        return this;
    }

    public FlowChain error(FlowErrorHandler handler) {
        errorHandler = handler;
        return this;
    }

    public Map getData() {
        return data;
    }

    public void start() {
        next();
    }

    public void next() {
        if (finished || error != null) return;
        if (current != null) passed.push(current);
        if (index >= flows.size()) {
            finished = true;
            if (doneHandler != null) doneHandler.handle(data);
            return;
        }
        Flow flow = flows.get(index++);
        current = flow;
        logger.debug(String.format("[FlowChain: %s] runs flow %s", name, flow.getClass().getName()));
        try {
            flow.run(this, data);
        } catch (RuntimeException e) {
            if (finished || error != null) throw e;
            fail(AsyncBackupAspect.toError(e));
        }
    }

    public void fail(ErrorCode errorCode) {
        if (finished || error != null) return;
        error = errorCode;
        rollback();
    }

    public void rollback() {
        if (finished) return;
        if (!passed.isEmpty()) {
            Flow flow = passed.pop();
            try {
                flow.rollback(this, data);
            } catch (RuntimeException e) {
                logger.warn(String.format("rollback of %s failed: %s", flow.getClass().getName(), e));
                rollback();
            }
            return;
        }
        finished = true;
        if (errorHandler != null) errorHandler.handle(error, data);
    }
}
