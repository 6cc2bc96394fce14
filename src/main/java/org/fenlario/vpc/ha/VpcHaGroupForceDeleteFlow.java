/*
 * Makes one no-rollback step of group deletion, which starts the "deletion.forceDelete" cascade
 * with the issuer and context. The step finishes only when the cascade reports back through
 * VpcHaGroupForceDeleteCompletion, which either advances or fails the trigger.
 */
package org.fenlario.vpc.ha;

import java.util.List;
import java.util.Map;

import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.core.workflow.NoRollbackFlow;

class VpcHaGroupForceDeleteFlow extends NoRollbackFlow {
    String __name__ = "delete-vpcHa-router-force-delete";
    private final String issuer;
    private final List ctx;
    final VpcHaGroupManagerImpl.VpcHaGroupDeletionFlow flow;

    VpcHaGroupForceDeleteFlow(VpcHaGroupManagerImpl.VpcHaGroupDeletionFlow flow, String issuer, List ctx) {
        this.flow = flow;
        this.issuer = issuer;
        this.ctx = ctx;
    }

    @Override
    public void run(FlowTrigger trigger, Map data) {
        // run returns right after starting the cascade; the completion holds the trigger, so the
        // flow moves on only when the cascade calls it.
        flow.manager.casf.asyncCascade("deletion.forceDelete", issuer, ctx, new VpcHaGroupForceDeleteCompletion(this, trigger, new AsyncBackup[0], trigger));
    }
}
