/*
 * Workflow step that starts the "deletion.check" cascade for the stored issuer and context list.
 * It uses the step's own trigger as the completion target, so the flow moves on or fails only when
 * that cascade reports back.
 */
package org.fenlario.vpc.ha;

import java.util.List;
import java.util.Map;

import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.core.workflow.NoRollbackFlow;

class VpcHaGroupManagerImpl$5$1 extends NoRollbackFlow {
    String __name__ = "delete-vpcHa-router-permissive-check";
    final DeleteVpcHaGroupFlow outer;
    private final String issuer;
    private final List ctx;

    VpcHaGroupManagerImpl$5$1(DeleteVpcHaGroupFlow outer, String issuer, List ctx) {
        super();
        this.outer = outer;
        this.issuer = issuer;
        this.ctx = ctx;
    }

    @Override
    public void run(final FlowTrigger trigger, Map data) {
        // The same trigger is passed both as the completion's backup and as its target; the data
        // map is not read.
        outer.manager.casf.asyncCascade("deletion.check", issuer, ctx,
                new VpcHaGroupManagerImpl$5$1$1(this, trigger, new AsyncBackup[0], trigger));
    }
}
