/*
 * Done handler for the software-version flow: when the flow completes without error, it publishes
 * the prepared reply event on the message bus as it stands. handle() runs the thread-context
 * before advice, then the AsyncBackupAspect around advice. That advice's closure calls the static
 * body, which does the publish.
 */
package org.fenlario.vpc;

import java.util.Map;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowDoneHandler;

class VpcManagerImpl$6$2 extends FlowDoneHandler {
    /**
     * Reply event supplied by the flow; on this path it goes out with no error set.
     */
    private final APIUpdateVirtualRouterSoftwareVersionEvent evt;
    private final VpcManagerImpl$6 shareFlow;

    /**
     * backup and backups go to the FlowDoneHandler constructor; the event and the flow are kept
     * for the later publish.
     */
    VpcManagerImpl$6$2(VpcManagerImpl$6 shareFlow, final AsyncBackup backup, AsyncBackup[] backups, final APIUpdateVirtualRouterSoftwareVersionEvent apiUpdateVirtualRouterSoftwareVersionEvent) {
        super(backup, backups);
        this.shareFlow = shareFlow;
        evt = apiUpdateVirtualRouterSoftwareVersionEvent;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    static final void handle_aroundBody0(VpcManagerImpl$6$2 ajc$this, Map data) {
        // Reaches the bus through the shared flow's manager; the data map is not consulted.
        ajc$this.shareFlow.vpcManager.bus.publish(ajc$this.evt);
    }

    public void handle(final Map data) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$15$826dd2c0(this);
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$16$e2d8978a(this,
                new VpcManagerImpl$6$2$AjcClosure1(new Object[]{this, data}));
    }
}
