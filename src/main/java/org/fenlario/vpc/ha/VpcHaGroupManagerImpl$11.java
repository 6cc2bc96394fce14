/*
 * Is the error handler of a flow chain: when any flow fails, the chain's ErrorCode is passed
 * straight to the Completion it holds through fail. handle sets the thread context first. The body
 * then runs under AsyncBackupAspect's around advice, reached through AjcClosure1 and
 * handle_aroundBody0. The caller's completion therefore gets the same error the chain reported.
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

class VpcHaGroupManagerImpl$11 extends FlowErrorHandler {
    final VpcHaGroupManagerImpl outer;

    private final Completion completion;

    VpcHaGroupManagerImpl$11(VpcHaGroupManagerImpl impl, AsyncBackup backup, AsyncBackup[] backups, Completion completion) {
        super(backup, backups);
        this.outer = impl;
        this.completion = completion;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    public void handle(ErrorCode errCode, Map data) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$16$1b1fd922(this);
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$17$c80dad98(this,
                new VpcHaGroupManagerImpl$11$AjcClosure1(new Object[]{this, errCode, data}));
    }

    static final void handle_aroundBody0(VpcHaGroupManagerImpl$11 ajc$this, ErrorCode errCode, Map data) {
        ajc$this.completion.fail(errCode);
    }
}
