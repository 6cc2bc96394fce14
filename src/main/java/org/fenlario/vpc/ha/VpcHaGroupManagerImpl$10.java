/*
 * Is the done handler of a flow chain: when the whole chain succeeds, it reports success on the
 * Completion it holds. handle sets the thread context, then runs the body under
 * AsyncBackupAspect's around advice through AjcClosure1. The body is handle_aroundBody0.
 */
package org.fenlario.vpc.ha;

import java.util.Map;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.core.workflow.FlowDoneHandler;

class VpcHaGroupManagerImpl$10 extends FlowDoneHandler {
    final VpcHaGroupManagerImpl outer;

    private final Completion completion;

    VpcHaGroupManagerImpl$10(VpcHaGroupManagerImpl impl, AsyncBackup backup, AsyncBackup[] backups, Completion completion) {
        super(backup, backups);
        this.outer = impl;
        this.completion = completion;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    /**
     * The data map travels into the closure state, but the body calls only completion.success()
     * and reads nothing from it.
     */
    public void handle(Map data) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$15$826dd2c0(this);
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$16$e2d8978a(this,
                new VpcHaGroupManagerImpl$10$AjcClosure1(new Object[]{this, data}));
    }

    static final void handle_aroundBody0(VpcHaGroupManagerImpl$10 ajc$this, Map data) {
        ajc$this.completion.success();
    }
}
