/*
 * Builds the steps for deleting a VPC HA group and picks them by the message's deletion mode.
 * setup adds two steps when the mode is Permissive and one step otherwise. It then registers a
 * done handler built with the completion and an error handler that fails that completion.
 */
package org.fenlario.vpc.ha;

import java.util.List;

import org.fenlario.core.workflow.ShareFlow;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.message.APIDeleteMessage;
import org.fenlario.header.vpc.ha.APIDeleteVpcHaGroupMsg;

class DeleteVpcHaGroupFlow extends ShareFlow {
    private final APIDeleteVpcHaGroupMsg msg;
    private final String issuer;
    private final List ctx;
    private final Completion completion;
    final VpcHaGroupManagerImpl manager;

    DeleteVpcHaGroupFlow(VpcHaGroupManagerImpl manager, APIDeleteVpcHaGroupMsg msg, String issuer, List ctx, Completion completion) {
        this.manager = manager;
        this.msg = msg;
        this.issuer = issuer;
        this.ctx = ctx;
        this.completion = completion;
    }

    @Override
    public void setup() {
        // Permissive mode runs VpcHaGroupManagerImpl$5$1 and then $5$2, in the order they are
        // added; any other mode runs only $5$3.
        if (msg.getDeletionMode() == APIDeleteMessage.DeletionMode.Permissive) {
            flow(new VpcHaGroupManagerImpl$5$1(this, issuer, ctx));
            flow(new VpcHaGroupManagerImpl$5$2(this, issuer, ctx));
        } else {
            flow(new VpcHaGroupManagerImpl$5$3(this, issuer, ctx));
        }

        done(new VpcHaGroupManagerImpl$5$4(this, msg, new AsyncBackup[0], issuer, ctx, completion));
        // Both handlers get the same completion, so success and failure are reported to one
        // caller.
        error(new DeleteVpcHaGroupErrorHandler(this, msg, new AsyncBackup[0], completion));
    }
}
