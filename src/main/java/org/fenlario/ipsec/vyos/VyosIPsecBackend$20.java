/*
 * Runs an HA-router task that creates one IPsec connection on a router. callBack passes a closure
 * to AsyncSafeAspect's around advice, and the closure calls doCallBack. doCallBack finds the
 * router by uuid with a query and ends with success if it is gone. Otherwise it decodes one
 * connection inventory from the task JSON and hands it, the router inventory and the completion to
 * the backend's createIpsecConnection.
 */
package org.fenlario.ipsec.vyos;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.fenlario.core.aspect.AsyncSafeAspect;
import org.fenlario.core.db.Q;
import org.fenlario.header.core.Completion;
import org.fenlario.header.network.service.VirtualRouterHaCallbackInterface;
import org.fenlario.header.network.service.VirtualRouterHaTask;
import org.fenlario.header.vo.ResourceVO_;
import org.fenlario.ipsec.IPsecConnectionInventory;
import org.fenlario.network.service.virtualrouter.VirtualRouterVmInventory;
import org.fenlario.network.service.virtualrouter.VirtualRouterVmVO;
import org.fenlario.utils.gson.JSONObjectUtil;

class VyosIPsecBackend$20 implements VirtualRouterHaCallbackInterface {
    /**
     * Outer backend; the body calls its createIpsecConnection.
     */
    final VyosIPsecBackend backend;
    private static JoinPoint.StaticPart callBackPart;

    static {
        initStaticParts();
    }

    VyosIPsecBackend$20(VyosIPsecBackend backend) {
        this.backend = backend;
    }

    // the body runs inside AsyncSafeAspect
    @Override
    public void callBack(String vrUuid, VirtualRouterHaTask task, Completion completion) {
        JoinPoint point = Factory.makeJP(callBackPart, this, this, new Object[]{vrUuid, task, completion});
        AsyncSafeAspect aspect = AsyncSafeAspect.aspectOf();
        // State is positional: the closure casts indices 0 to 4 back to callback, uuid, task,
        // completion and join point.
        aspect.ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new VyosIPsecBackend$20$AjcClosure1(new Object[]{this, vrUuid, task, completion, point}), point);
    }

    static final void doCallBack(VyosIPsecBackend$20 callback, String vrUuid, VirtualRouterHaTask task,
            Completion completion, JoinPoint point) {
        VirtualRouterVmVO vrVO = Q.New(VirtualRouterVmVO.class).eq(ResourceVO_.uuid, vrUuid).find();
        if (vrVO == null) {
            // A router that is gone ends the task as a success, and no creation is tried.
            VyosIPsecBackend.logger.debug(String.format("ha router[%s] does not exist, can not call create ipsec", vrUuid));
            completion.success();
            return;
        }

        IPsecConnectionInventory inv = JSONObjectUtil.toObject(task.getJsonData(), IPsecConnectionInventory.class);
        // createIpsecConnection now owns the completion; doCallBack does not finish it on this
        // path.
        callback.backend.createIpsecConnection(VirtualRouterVmInventory.valueOf(vrVO), inv, completion);
    }

    private static void initStaticParts() {
        Factory factory = new Factory("VyosIPsecBackend.java", VyosIPsecBackend$20.class);
        callBackPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "callBack", "org.fenlario.ipsec.vyos.VyosIPsecBackend$20",
                        "java.lang.String:org.fenlario.header.network.service.VirtualRouterHaTask:org.fenlario.header.core.Completion",
                        "vrUuid:task:completion", "", "void"), 951);
    }
}
