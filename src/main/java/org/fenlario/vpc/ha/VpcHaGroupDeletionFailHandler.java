/*
 * Passes a failed deletion flow's error code straight to the stored completion and drops the data
 * map. Unlike DeleteVpcHaGroupErrorHandler, it applies no thread-context or async backup advice
 * around the call.
 */
package org.fenlario.vpc.ha;

import java.util.Map;

import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.core.workflow.FlowErrorHandler;
import org.fenlario.header.errorcode.ErrorCode;

class VpcHaGroupDeletionFailHandler extends FlowErrorHandler {
    final VpcHaGroupManagerImpl.VpcHaGroupDeletionFlow flow;
    private final Completion completion;
    VpcHaGroupDeletionFailHandler(VpcHaGroupManagerImpl.VpcHaGroupDeletionFlow flow, AsyncBackup parent, AsyncBackup[] asyncBackupList, Completion completion) {
        super(parent, asyncBackupList);
        this.flow = flow;
        this.completion = completion;
    }

    @Override
    public void handle(ErrorCode errCode, Map data) {
        completion.fail(errCode);
    }
}
