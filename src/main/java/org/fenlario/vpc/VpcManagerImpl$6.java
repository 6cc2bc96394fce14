/*
 * Builds the software-version update as a shared flow with three parts. A single step pushes IPsec
 * version changes to the backend and lets any other software name pass straight through. A done
 * handler publishes the reply event. An error handler attaches the error to that event before
 * publishing it.
 */
package org.fenlario.vpc;

import org.fenlario.core.workflow.ShareFlow;
import org.fenlario.header.core.AsyncBackup;

class VpcManagerImpl$6 extends ShareFlow {

    /**
     * The step and both handlers read this to reach the IPsec backend and the message bus.
     */
    final VpcManagerImpl vpcManager;

    private final APIUpdateVirtualRouterSoftwareVersionEvent evt;
    private final APIUpdateVirtualRouterSoftwareVersionMsg msg;

    VpcManagerImpl$6(VpcManagerImpl vpcManagerImpl, APIUpdateVirtualRouterSoftwareVersionMsg apiUpdateVirtualRouterSoftwareVersionMsg, APIUpdateVirtualRouterSoftwareVersionEvent apiUpdateVirtualRouterSoftwareVersionEvent) {
        vpcManager = vpcManagerImpl;
        msg = apiUpdateVirtualRouterSoftwareVersionMsg;
        evt = apiUpdateVirtualRouterSoftwareVersionEvent;
    }

    /**
     * setup registers the step, then the done handler, then the error handler, and both handlers
     * share the same reply event.
     */
    public void setup() {
        this.flow(new VpcManagerImpl$6$1(this, msg));
        this.done(new VpcManagerImpl$6$2(this, msg, new AsyncBackup[0], evt));
        this.error(new VpcManagerImpl$6$3(this, msg, new AsyncBackup[0], evt));
    }
}
