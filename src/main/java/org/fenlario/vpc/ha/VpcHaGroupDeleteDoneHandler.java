/*
 * Finishes a deletion flow that succeeded: it starts the full "deletion.cleanup" cascade through
 * the manager's casf with the stored issuer and context, then reports success to the stored
 * completion.
 */
package org.fenlario.vpc.ha;

import java.util.List;
import java.util.Map;

import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.core.NopeCompletion;
import org.fenlario.header.core.workflow.FlowDoneHandler;

class VpcHaGroupDeleteDoneHandler extends FlowDoneHandler {

    private final String issuer;
    private final List ctx;
    private final VpcHaGroupManagerImpl.VpcHaGroupDeletionFlow flow;
    private final Completion completion;
    VpcHaGroupDeleteDoneHandler(VpcHaGroupManagerImpl.VpcHaGroupDeletionFlow flow, AsyncBackup parent, AsyncBackup[] asyncBackupList, String issuer, List ctx, Completion completion) {
        super(parent, asyncBackupList);
        this.flow = flow;
        this.issuer = issuer;
        this.ctx = ctx;
        this.completion = completion;
    }

    @Override
    public void handle(Map data) {
        // The cleanup result goes to a NopeCompletion and not to completion, and success is called
        // right after starting the cascade instead of from its callback.
        flow.manager.casf.asyncCascadeFull("deletion.cleanup", issuer, ctx, new NopeCompletion(new AsyncBackup[0]));
        completion.success();
    }
}
