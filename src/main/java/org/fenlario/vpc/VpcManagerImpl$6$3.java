/*
 * Error handler for the software-version flow: it copies the failing step's error code onto the
 * reply event and publishes that event on the bus. That way the requester gets a reply on the
 * failure path as well as on success. As with the done handler, handle() applies the
 * thread-context before advice, then the AsyncBackupAspect around advice, whose closure reaches
 * the static body.
 */
package org.fenlario.vpc;

import java.util.Map;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowErrorHandler;
import org.fenlario.header.errorcode.ErrorCode;

class VpcManagerImpl$6$3 extends FlowErrorHandler {
    /**
     * Reply event that receives the error code before it is published.
     */
    private final APIUpdateVirtualRouterSoftwareVersionEvent evt;
    private final VpcManagerImpl$6 shareFlow;

    VpcManagerImpl$6$3(VpcManagerImpl$6 shareFlow, final AsyncBackup backup, AsyncBackup[] backups, final APIUpdateVirtualRouterSoftwareVersionEvent apiUpdateVirtualRouterSoftwareVersionEvent) {
        super(backup, backups);
        this.shareFlow = shareFlow;
        evt = apiUpdateVirtualRouterSoftwareVersionEvent;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    static final void handle_aroundBody0(VpcManagerImpl$6$3 ajc$this, ErrorCode errCode, Map data) {
        // The error must be set before publishing, or the published reply would carry no error.
        ajc$this.evt.setError(errCode);
        ajc$this.shareFlow.vpcManager.bus.publish(ajc$this.evt);
    }

    public void handle(final ErrorCode errCode, final Map data) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$16$1b1fd922(this);
        // The error code and data map are packed after the handler so the closure can read them
        // from state indexes 1 and 2.
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$17$c80dad98(this,
                new VpcManagerImpl$6$3$AjcClosure1(new Object[]{this, errCode, data}));
    }
}
