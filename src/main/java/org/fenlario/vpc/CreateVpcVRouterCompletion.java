/*
 * Links the router creation job to the API: handle_aroundBody36 builds it with the message and a
 * fresh event, and whichever callback runs fills the event and publishes it on the manager's bus.
 */
package org.fenlario.vpc;

import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.network.service.virtualrouter.VirtualRouterVmInventory;

/**
 * Publishes the create event with the new router's inventory, or with the error.
 */
class CreateVpcVRouterCompletion extends ReturnValueCompletion<VirtualRouterVmInventory> {
    /**
     * Only its bus is used, to publish the event.
     */
    final VpcManagerImpl manager;
    private final APICreateVpcVRouterEvent evt;

    CreateVpcVRouterCompletion(VpcManagerImpl manager, APICreateVpcVRouterMsg msg, APICreateVpcVRouterEvent evt) {
        super(msg);
        this.manager = manager;
        this.evt = evt;
    }

    @Override
    public void success(VirtualRouterVmInventory inv) {
        evt.setInventory(inv);
        manager.bus.publish(evt);
    }

    @Override
    public void fail(ErrorCode errorCode) {
        evt.setError(errorCode);
        manager.bus.publish(evt);
    }
}
