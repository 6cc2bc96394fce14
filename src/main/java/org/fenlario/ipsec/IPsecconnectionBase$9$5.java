/*
 * Error handler for the attach-L3-networks flow chain; it fails the request's Completion with the
 * flow's ErrorCode. handle applies SetThreadContextAspect's before advice. It then passes a
 * closure of this handler, the error code and the data map to AsyncBackupAspect's around advice,
 * which reaches handle_aroundBody0 when it proceeds.
 */
package org.fenlario.ipsec;

import java.util.Map;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.core.workflow.FlowErrorHandler;
import org.fenlario.header.errorcode.ErrorCode;

class IPsecconnectionBase$9$5 extends FlowErrorHandler {
    final IPsecconnectionBase$9 outer;

    private final Completion completion;

    IPsecconnectionBase$9$5(IPsecconnectionBase$9 outer, AsyncBackup backup, AsyncBackup[] backups, Completion completion) {
        super(backup, (backups));
        this.outer = outer;
        this.completion = completion;
        // HasThreadContextAspect's after advice runs last, when completion is already assigned.
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    public void handle(ErrorCode errCode, Map data) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$16$1b1fd922(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] closureArgs = new Object[]{this, errCode, data};
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$17$c80dad98(this, new IPsecconnectionBase$9$5$AjcClosure1(closureArgs));
    }

    static final void handle_aroundBody0(IPsecconnectionBase$9$5 handler, ErrorCode errCode, Map data) {
        // The data map is ignored here; only the error code is passed to the Completion.
        handler.completion.fail(errCode);
    }
}
