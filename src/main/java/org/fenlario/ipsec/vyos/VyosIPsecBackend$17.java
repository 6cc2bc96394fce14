/*
 * Runs an HA-router task that pushes a list of IPsec connections to a router. callBack hands a
 * closure to AsyncSafeAspect's around advice, and the closure calls doCallBack. doCallBack checks
 * that the router still exists and decodes the connections from the task JSON. It turns each one
 * into an IPsecInfo through the backend's createIPsecInfo, then passes the router inventory, the
 * infos and the completion on to access$7.
 */
package org.fenlario.ipsec.vyos;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.fenlario.core.aspect.AsyncSafeAspect;
import org.fenlario.header.core.Completion;
import org.fenlario.header.network.service.VirtualRouterHaCallbackInterface;
import org.fenlario.header.network.service.VirtualRouterHaTask;
import org.fenlario.ipsec.IPsecConnectionInventory;
import org.fenlario.network.service.virtualrouter.VirtualRouterVmInventory;
import org.fenlario.network.service.virtualrouter.VirtualRouterVmVO;
import org.fenlario.utils.gson.JSONObjectUtil;

// pushes the given ipsec connections to a ha router
class VyosIPsecBackend$17 implements VirtualRouterHaCallbackInterface {
    /**
     * Outer backend supplying the database facade, createIPsecInfo and access$7.
     */
    final VyosIPsecBackend backend;
    private static JoinPoint.StaticPart callBackPart;

    static {
        initStaticParts();
    }

    VyosIPsecBackend$17(VyosIPsecBackend backend) {
        this.backend = backend;
    }

    // the body runs inside AsyncSafeAspect
    @Override
    public void callBack(String vrUuid, VirtualRouterHaTask task, Completion completion) {
        JoinPoint point = Factory.makeJP(callBackPart, this, this, new Object[]{vrUuid, task, completion});
        AsyncSafeAspect aspect = AsyncSafeAspect.aspectOf();
        // The state order (this, vrUuid, task, completion, point) is the order in which the
        // closure reads indices 0 to 4, so the two must change together.
        aspect.ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new VyosIPsecBackend$17$AjcClosure1(new Object[]{this, vrUuid, task, completion, point}), point);
    }

    static final void doCallBack(VyosIPsecBackend$17 callback, String vrUuid, VirtualRouterHaTask task,
            Completion completion, JoinPoint point) {
        VirtualRouterVmVO vrVO = callback.backend.dbf.findByUuid(vrUuid, VirtualRouterVmVO.class);
        // If the router is gone, the task succeeds without pushing anything.
        if (vrVO == null) {
            VyosIPsecBackend.logger.debug(String.format("ha router[%s] does not exist, can not call change ipsec state", vrUuid));
            completion.success();
            return;
        }

        // The task JSON holds an array of connection inventories; an empty array gives an empty
        // info list, which is still passed on.
        final IPsecConnectionInventory[] invs = JSONObjectUtil.toObject(task.getJsonData(), IPsecConnectionInventory[].class);
        // Built once and shared by every createIPsecInfo call and by the final hand-off.
        VirtualRouterVmInventory vrInv = VirtualRouterVmInventory.valueOf(vrVO);
        List<VyosIPsecBackend.IPsecInfo> infos = new ArrayList<>();
        for (IPsecConnectionInventory inv : invs) {
            VyosIPsecBackend.IPsecInfo info = callback.backend.createIPsecInfo(inv, vrInv);
            infos.add(info);
        }

        // The completion is finished downstream; doCallBack does not call it on this path.
        VyosIPsecBackend.access$7(callback.backend, vrInv, infos, completion);
    }

    private static void initStaticParts() {
        Factory factory = new Factory("VyosIPsecBackend.java", VyosIPsecBackend$17.class);
        callBackPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "callBack", "org.fenlario.ipsec.vyos.VyosIPsecBackend$17",
                        "java.lang.String:org.fenlario.header.network.service.VirtualRouterHaTask:org.fenlario.header.core.Completion",
                        "vrUuid:task:completion", "", "void"), 889);
    }
}
