/*
 * Error handler for a workflow that reports any flow failure to the caller's completion. handle
 * first runs SetThreadContextAspect's before advice, then runs AsyncBackupAspect's around advice
 * with a closure over the handler and its arguments. handle_aroundBody0 is the body: it fails the
 * completion with the error code and does not read the data map.
 */
package org.fenlario.ipsec.vyos;

import java.util.Map;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.core.workflow.FlowErrorHandler;
import org.fenlario.header.errorcode.ErrorCode;

class VyosIPsecBackend$2 extends FlowErrorHandler {
    final VyosIPsecBackend backend;
    private final Completion completion;

    // the body runs inside AsyncBackupAspect after the thread context is set
    public void handle(ErrorCode errCode, Map data) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$16$1b1fd922(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$17$c80dad98(this,
                new VyosIPsecBackend$2$AjcClosure1(new Object[]{this, errCode, data}));
    }

    VyosIPsecBackend$2(VyosIPsecBackend backend, AsyncBackup backup, AsyncBackup[] backups, Completion completion) {
            // The backups go to FlowErrorHandler; this class does not read them again.
            super(backup, backups);
            this.backend = backend;
            this.completion = completion;
            // Runs only after both fields are set, so the aspect receives a handler whose backend
            // and completion are already in place.
            HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    static final void handle_aroundBody0(VyosIPsecBackend$2 handler, ErrorCode errCode, Map data) {
        handler.completion.fail(errCode);
    }
}
