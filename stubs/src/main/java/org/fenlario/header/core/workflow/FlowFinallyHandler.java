// Stand-in for the platform: runs last, after the done or the error handler.
package org.fenlario.header.core.workflow;

public interface FlowFinallyHandler {
    void Finally();
}
