/*
 * HA callback that ignores the task and enables HA on the given router through the manager's vyos
 * backend, handing the caller's completion straight through so the backend's outcome reaches it.
 */
package org.fenlario.vpc.ha;

import org.fenlario.header.core.Completion;
import org.fenlario.header.network.service.VirtualRouterHaCallbackInterface;
import org.fenlario.header.network.service.VirtualRouterHaTask;

class VpcHaGroupManagerImpl$22 implements VirtualRouterHaCallbackInterface {
    final VpcHaGroupManagerImpl manager;

    VpcHaGroupManagerImpl$22(VpcHaGroupManagerImpl manager) {
        this.manager = manager;
    }

    @Override
    public void callBack(String vrUuid, VirtualRouterHaTask task, Completion completion) {
        this.manager.vyosHaBackend.enableHa(vrUuid, completion);
    }
}
