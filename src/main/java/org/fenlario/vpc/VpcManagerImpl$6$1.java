package org.fenlario.vpc;

import java.util.Map;

import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.core.workflow.NoRollbackFlow;

class VpcManagerImpl$6$1 extends NoRollbackFlow {
    /**
     * Label for this step in the flow chain.
     */
    String __name__ = "apply-to-backend";

    private final APIUpdateVirtualRouterSoftwareVersionMsg msg;
    private final VpcManagerImpl$6 shareFlow;

    VpcManagerImpl$6$1(VpcManagerImpl$6 shareFlow, APIUpdateVirtualRouterSoftwareVersionMsg apiUpdateVirtualRouterSoftwareVersionMsg) {
        this.shareFlow = shareFlow;
        msg = apiUpdateVirtualRouterSoftwareVersionMsg;
    }

    /**
     * Only requests whose software name is exactly "IPsec" reach the backend; any other name
     * passes on to the next step at once.
     */
    public void run(final FlowTrigger trigger, Map data) {
        if (!"IPsec".equals(msg.getSoftwareName())) {
            trigger.next();
            return;
        }

        shareFlow.vpcManager.ipsecBackend.updateIpsecVersion(msg.getUuid(), msg.getTargetVersion(), new VpcManagerImpl$6$1$1(this, trigger, new AsyncBackup[0], trigger));
    }
}
