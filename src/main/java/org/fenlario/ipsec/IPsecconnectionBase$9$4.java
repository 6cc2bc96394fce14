/*
 * Done handler for the attach-L3-networks flow chain; it reports success on the request's
 * Completion. handle first applies SetThreadContextAspect's before advice. It then hands a closure
 * holding this handler and the data map to AsyncBackupAspect's around advice, and that advice
 * reaches handle_aroundBody0 when it proceeds.
 */
package org.fenlario.ipsec;

import java.util.Map;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.core.workflow.FlowDoneHandler;

class IPsecconnectionBase$9$4 extends FlowDoneHandler {
    final IPsecconnectionBase$9 outer;

    private final Completion completion;

    IPsecconnectionBase$9$4(IPsecconnectionBase$9 outer, AsyncBackup backup, AsyncBackup[] backups, Completion completion) {
        super(backup, (backups));
        this.outer = outer;
        this.completion = completion;
        // HasThreadContextAspect's after advice runs only once both fields are assigned, so it
        // sees a fully built handler.
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    public void handle(Map data) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$15$826dd2c0(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] closureArgs = new Object[]{this, data};
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$16$e2d8978a(this, new IPsecconnectionBase$9$4$AjcClosure1(closureArgs));
    }

    static final void handle_aroundBody0(IPsecconnectionBase$9$4 handler, Map data) {
        handler.completion.success();
    }
}
