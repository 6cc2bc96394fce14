/*
 * Workflow step that starts the "deletion.delete" cascade for the stored issuer and context list.
 * The step's trigger is wired into the completion, so the flow waits until the cascade reports
 * success or failure.
 */
package org.fenlario.vpc.ha;

import java.util.List;
import java.util.Map;

import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.core.workflow.NoRollbackFlow;

class VpcHaGroupManagerImpl$5$2 extends NoRollbackFlow {
    String __name__ = "delete-vpcHa-router-permissive-delete";
    final DeleteVpcHaGroupFlow outer;
    private final String issuer;
    private final List ctx;

    VpcHaGroupManagerImpl$5$2(DeleteVpcHaGroupFlow outer, String issuer, List ctx) {
        super();
        this.outer = outer;
        this.issuer = issuer;
        this.ctx = ctx;
    }

    @Override
    public void run(final FlowTrigger trigger, Map data) {
        // The trigger serves both as the completion's backup and as the target it resumes; the
        // data map is ignored.
        outer.manager.casf.asyncCascade("deletion.delete", issuer, ctx,
                new VpcHaGroupManagerImpl$5$2$1(this, trigger, new AsyncBackup[0], trigger));
    }
}
