/*
 * Turns a failure of the group-deletion flow into a failure of the caller's completion. The
 * constructor registers the handler with the thread-context aspect once its fields are set. handle
 * sets the thread context, packs the handler, error code and data into an array, and hands a
 * closure over that array to the async backup around advice. That advice runs handle_aroundBody0,
 * which fails the stored completion with the same error code.
 */
package org.fenlario.vpc.ha;

import java.util.Map;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.core.workflow.FlowErrorHandler;
import org.fenlario.header.errorcode.ErrorCode;

class DeleteVpcHaGroupErrorHandler extends FlowErrorHandler {

    private final DeleteVpcHaGroupFlow flow;
    private final Completion completion;

    DeleteVpcHaGroupErrorHandler(DeleteVpcHaGroupFlow flow, AsyncBackup parent, AsyncBackup[] asyncBackupList, Completion completion) {
        super(parent, asyncBackupList);
        this.flow = flow;
        this.completion = completion;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    // the handler body runs inside the async backup advice
    @Override
    public void handle(ErrorCode errCode, Map data) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$16$1b1fd922(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        // The order matters: the closure reads the error code from index 1 and the data map from
        // index 2.
        Object[] args = new Object[3];
        args[0] = this;
        args[1] = errCode;
        args[2] = data;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$17$c80dad98(this,
                new DeleteVpcHaGroupErrorHandler$AjcClosure1(args));
    }

    static final void handle_aroundBody0(DeleteVpcHaGroupErrorHandler handler, ErrorCode errCode, Map data) {
        // The data map is dropped here; only the error code reaches the completion.
        handler.completion.fail(errCode);
    }
}
