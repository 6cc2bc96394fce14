package org.fenlario.vpc.ha;

import org.fenlario.header.core.Completion;
import org.fenlario.header.core.NoErrorCompletion;
import org.fenlario.header.errorcode.ErrorCode;

/**
 * Result of pushing the HA config after a router joined its group: a failure is only logged, the
 * router stays in the group.
 */
class vpcHaGroupApplianceVmImpl$4 extends Completion {
    final vpcHaGroupApplianceVmImpl this$0;
    private final String vrUuid;
    private final NoErrorCompletion completion;

    vpcHaGroupApplianceVmImpl$4(vpcHaGroupApplianceVmImpl impl, String vrUuid, NoErrorCompletion completion) {
        super(completion);
        this.this$0 = impl;
        this.vrUuid = vrUuid;
        this.completion = completion;
    }

    public void success() {
        completion.done();
    }

    public void fail(ErrorCode errorCode) {
        VpcHaGroupManagerImpl.logger.warn(String.format("failed to sync the ha config of virtual router[uuid:%s]: %s", vrUuid, errorCode));
        completion.done();
    }
}
