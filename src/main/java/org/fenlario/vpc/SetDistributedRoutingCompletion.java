/*
 * Handles the router's answer to a distributed-routing change. On success it records the new state
 * for that router through the manager, then reboots the router VM with the same command, and the
 * reboot's outcome publishes the API event. On failure the event is published at once with the
 * error.
 */
package org.fenlario.vpc;

import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.network.service.virtualrouter.VirtualRouterVmInventory;

class SetDistributedRoutingCompletion extends ReturnValueCompletion<String> {
    final VpcManagerImpl manager;
    private final VirtualRouterVmInventory vrinv;
    private final VpcManagerImpl.SetDistributedRoutingCmd cmd;
    private final APISetVpcVRouterDistributedRoutingEnabledMsg msg;
    private final APISetVpcVRouterDistributedRoutingEnabledEvent event;

    SetDistributedRoutingCompletion(VpcManagerImpl manager, AsyncBackup asyncBackup,
                                           AsyncBackup[] asyncBackups, VirtualRouterVmInventory vrinv, VpcManagerImpl.SetDistributedRoutingCmd cmd,
                                           APISetVpcVRouterDistributedRoutingEnabledMsg msg, APISetVpcVRouterDistributedRoutingEnabledEvent event) {
        super(asyncBackup, asyncBackups);
        this.manager = manager;
        this.vrinv = vrinv;
        this.cmd = cmd;
        this.msg = msg;
        this.event = event;
    }

    @Override
    public void success(String ret) {
        // here store the distributed routing status with vrouterUuid
        if (ret.equals("true")) {
            manager.setVpcRouterDistributedRouting(vrinv.getUuid(), "enabled");
        } else {
            manager.setVpcRouterDistributedRouting(vrinv.getUuid(), "disabled");
        }

        // The state is stored before the reboot starts, so it stays recorded even if the reboot
        // later fails.
        manager.rebootVpcVrouterVm(vrinv, cmd, new SetDistributedRoutingEventCompletion(this, msg, new AsyncBackup[0],
                event, msg));
    }

    @Override
    public void fail(ErrorCode errorCode) {
        event.setError(errorCode);
        manager.bus.publish(event);
    }
}
