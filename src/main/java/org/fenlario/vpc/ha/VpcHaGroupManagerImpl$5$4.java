/*
 * Done handler for the deletion flow. It starts the "deletion.cleanup" cascade with a fresh
 * NopeCompletion, then reports success to the caller's completion. handle() applies the
 * thread-context before-advice, then runs handle_aroundBody0 through the async-backup
 * around-advice. The handler and the data map are packed into the argument array for AjcClosure1.
 */
package org.fenlario.vpc.ha;

import java.util.List;
import java.util.Map;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.core.NopeCompletion;
import org.fenlario.header.core.workflow.FlowDoneHandler;

class VpcHaGroupManagerImpl$5$4 extends FlowDoneHandler {
    final DeleteVpcHaGroupFlow outer;
    private final String issuer;
    private final List ctx;
    /**
     * The caller's completion; it is told success after the cleanup cascade has been started.
     */
    private final Completion completion;

    VpcHaGroupManagerImpl$5$4(DeleteVpcHaGroupFlow outer, AsyncBackup backup, AsyncBackup[] backups, String issuer,
            List ctx, Completion completion) {
        super(backup, backups);
        this.outer = outer;
        this.issuer = issuer;
        this.ctx = ctx;
        this.completion = completion;
        // The thread-context after-advice runs once every field is assigned.
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    @Override
    public void handle(Map data) {
        // restore thread context, then run the body through the async-backup aspect
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$15$826dd2c0(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        // Index 0 holds this handler and index 1 the data map, matching the casts in AjcClosure1.
        Object[] args = new Object[2];
        args[0] = this;
        args[1] = data;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$16$e2d8978a(this,
                new VpcHaGroupManagerImpl$5$4$AjcClosure1(args));
    }

    static final void handle_aroundBody0(VpcHaGroupManagerImpl$5$4 self, Map data) {
        // The cleanup result is not linked to the caller's completion; success on the next line is
        // reported as soon as this call returns, and the data map is not read.
        self.outer.manager.casf.asyncCascadeFull("deletion.cleanup", self.issuer, self.ctx, new NopeCompletion());
        self.completion.success();
    }
}
