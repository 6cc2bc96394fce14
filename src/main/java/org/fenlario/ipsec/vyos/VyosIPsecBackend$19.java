/*
 * Runs an HA-router task that deletes one IPsec connection from a router. callBack passes a
 * closure to AsyncSafeAspect's around advice, and the closure calls doCallBack. doCallBack looks
 * the router up by uuid, decodes a single connection inventory from the task JSON and passes both
 * to the backend's deleteIpsecConnection.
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

class VyosIPsecBackend$19 implements VirtualRouterHaCallbackInterface {
    /**
     * Outer backend; only its deleteIpsecConnection is used by the body.
     */
    final VyosIPsecBackend backend;
    private static JoinPoint.StaticPart callBackPart;

    static {
        initStaticParts();
    }

    VyosIPsecBackend$19(VyosIPsecBackend backend) {
        this.backend = backend;
    }

    // the body runs inside AsyncSafeAspect
    @Override
    public void callBack(String vrUuid, VirtualRouterHaTask task, Completion completion) {
        JoinPoint point = Factory.makeJP(callBackPart, this, this, new Object[]{vrUuid, task, completion});
        AsyncSafeAspect aspect = AsyncSafeAspect.aspectOf();
        // Values go into the closure's state by position, and the closure casts indices 0 to 4
        // back in this order.
        aspect.ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new VyosIPsecBackend$19$AjcClosure1(new Object[]{this, vrUuid, task, completion, point}), point);
    }

    /**
     * Unpacks the task and hands the completion on to deleteIpsecConnection. The only finish here
     * is the missing-router case.
     */
    static final void doCallBack(VyosIPsecBackend$19 callback, String vrUuid, VirtualRouterHaTask task,
            Completion completion, JoinPoint point) {
        // The router is found with a query on the resource uuid column; a null result means there
        // is no such row.
        VirtualRouterVmVO vrVO = Q.New(VirtualRouterVmVO.class).eq(ResourceVO_.uuid, vrUuid).find();
        if (vrVO == null) {
            VyosIPsecBackend.logger.debug(String.format("ha router[%s] does not exist, can not call delete ipsec", vrUuid));
            completion.success();
            return;
        }

        // Here the task JSON holds one inventory, not an array as in the sync and push tasks.
        IPsecConnectionInventory inv = JSONObjectUtil.toObject(task.getJsonData(), IPsecConnectionInventory.class);
        callback.backend.deleteIpsecConnection(VirtualRouterVmInventory.valueOf(vrVO), inv, completion);
    }

    private static void initStaticParts() {
        Factory factory = new Factory("VyosIPsecBackend.java", VyosIPsecBackend$19.class);
        // Built once, when the class loads; every callBack reuses this static part for its join
        // point.
        callBackPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "callBack", "org.fenlario.ipsec.vyos.VyosIPsecBackend$19",
                        "java.lang.String:org.fenlario.header.network.service.VirtualRouterHaTask:org.fenlario.header.core.Completion",
                        "vrUuid:task:completion", "", "void"), 933);
    }
}
