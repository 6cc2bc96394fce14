/*
 * Runs an HA-router task that syncs a set of IPsec connections onto a router. callBack passes a
 * closure to AsyncSafeAspect's around advice, which leads to doCallBack. That method returns early
 * with success when the router row is gone. Otherwise it decodes the connection inventories from
 * the task JSON and gives them, with the router's inventory and the completion, to the backend's
 * syncIPsecConnection.
 */
package org.fenlario.ipsec.vyos;

import java.util.Arrays;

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

class VyosIPsecBackend$18 implements VirtualRouterHaCallbackInterface {
    /**
     * Outer backend; doCallBack uses its database facade and syncIPsecConnection.
     */
    final VyosIPsecBackend backend;
    private static JoinPoint.StaticPart callBackPart;

    static {
        initStaticParts();
    }

    VyosIPsecBackend$18(VyosIPsecBackend backend) {
        this.backend = backend;
    }

    // the body runs inside AsyncSafeAspect
    @Override
    public void callBack(String vrUuid, VirtualRouterHaTask task, Completion completion) {
        JoinPoint point = Factory.makeJP(callBackPart, this, this, new Object[]{vrUuid, task, completion});
        AsyncSafeAspect aspect = AsyncSafeAspect.aspectOf();
        // The closure reads state indices 0 to 4 in this order, so both sides must change
        // together.
        aspect.ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new VyosIPsecBackend$18$AjcClosure1(new Object[]{this, vrUuid, task, completion, point}), point);
    }

    static final void doCallBack(VyosIPsecBackend$18 callback, String vrUuid, VirtualRouterHaTask task,
            Completion completion, JoinPoint point) {
        VirtualRouterVmVO vrVO = callback.backend.dbf.findByUuid(vrUuid, VirtualRouterVmVO.class);
        // A missing router is not an error here; the completion succeeds and no sync is tried.
        if (vrVO == null) {
            VyosIPsecBackend.logger.debug(String.format("ha router[%s] does not exist, can not call sync ipsec", vrUuid));
            completion.success();
            return;
        }

        IPsecConnectionInventory[] invs = JSONObjectUtil.toObject(task.getJsonData(), IPsecConnectionInventory[].class);
        // Arrays.asList gives a fixed-size list backed by the decoded array, so the sync cannot
        // add or remove entries through it.
        callback.backend.syncIPsecConnection(VirtualRouterVmInventory.valueOf(vrVO), Arrays.asList(invs), completion);
    }

    private static void initStaticParts() {
        Factory factory = new Factory("VyosIPsecBackend.java", VyosIPsecBackend$18.class);
        callBackPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "callBack", "org.fenlario.ipsec.vyos.VyosIPsecBackend$18",
                        "java.lang.String:org.fenlario.header.network.service.VirtualRouterHaTask:org.fenlario.header.core.Completion",
                        "vrUuid:task:completion", "", "void"), 914);
    }
}
