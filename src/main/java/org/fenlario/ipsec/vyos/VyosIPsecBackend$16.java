/*
 * Runs an HA-router task that switches the IPsec version of a router's connections. callBack packs
 * its arguments and a join point into a closure and passes it to AsyncSafeAspect's around advice,
 * and callBack_aroundBody0 does the work. The body looks up the router, reads the target version
 * from the task JSON, finds the IPsec connections on that router's VIPs, and hands them with the
 * completion to the backend's updateIpsecVersion. The join point's static part is built once, when
 * the class loads.
 */
package org.fenlario.ipsec.vyos;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.fenlario.core.aspect.AsyncSafeAspect;
import org.fenlario.core.db.Q;
import org.fenlario.header.core.Completion;
import org.fenlario.header.network.service.VirtualRouterHaCallbackInterface;
import org.fenlario.header.network.service.VirtualRouterHaTask;
import org.fenlario.ipsec.IPsecConnectionInventory;
import org.fenlario.ipsec.IPsecConnectionVO;
import org.fenlario.ipsec.IPsecConnectionVO_;
import org.fenlario.network.service.vip.VipVO;
import org.fenlario.network.service.virtualrouter.VirtualRouterVmVO;
import org.fenlario.utils.gson.JSONObjectUtil;

// changes the ipsec version on a ha router
class VyosIPsecBackend$16 implements VirtualRouterHaCallbackInterface {
    /**
     * Outer backend; the body reaches its database facade, VIP proxy and updateIpsecVersion
     * through it.
     */
    final VyosIPsecBackend backend;
    private static JoinPoint.StaticPart callBackPart;

    static {
        initStaticParts();
    }

    VyosIPsecBackend$16(VyosIPsecBackend backend) {
        this.backend = backend;
    }

    // the body runs inside AsyncSafeAspect
    @Override
    public void callBack(String vrUuid, VirtualRouterHaTask task, Completion completion) {
        // The join point records this instance as both this and target, plus the three call
        // arguments.
        JoinPoint point = Factory.makeJP(callBackPart, this, this, new Object[]{vrUuid, task, completion});
        AsyncSafeAspect aspect = AsyncSafeAspect.aspectOf();
        // Arguments go into the closure's state by position, so this order must match where the
        // closure unpacks them.
        aspect.ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new VyosIPsecBackend$16$AjcClosure1(new Object[]{this, vrUuid, task, completion, point}), point);
    }

    static final void callBack_aroundBody0(VyosIPsecBackend$16 callback, String vrUuid, VirtualRouterHaTask task,
            Completion completion, JoinPoint point) {
        VirtualRouterVmVO vrVO = callback.backend.dbf.findByUuid(vrUuid, VirtualRouterVmVO.class);
        // A missing router ends the task as a success, and nothing else runs.
        if (vrVO == null) {
            VyosIPsecBackend.logger.debug(String.format("ha router[%s] does not exist, can not call change ipsec state", vrUuid));
            completion.success();
            return;
        }

        // The task JSON holds only the target version, decoded as a plain string.
        String targetVersion = JSONObjectUtil.toObject(task.getJsonData(), String.class);
        // Connections are matched by VIP rather than by router: these are the VIP uuids the proxy
        // lists for this router under VipVO's simple class name.
        List<String> vipUuids = callback.backend.vipProxy.getServiceUuidsByRouterUuid(vrUuid, VipVO.class.getSimpleName());
        List<IPsecConnectionVO> ipsecs = Q.New(IPsecConnectionVO.class)
                .in(IPsecConnectionVO_.vipUuid, vipUuids)
                .list();
        List<IPsecConnectionInventory> invs = IPsecConnectionInventory.valueOf(ipsecs);
        // updateIpsecVersion now owns the completion; this method does not finish it on this path.
        callback.backend.updateIpsecVersion(vrUuid, targetVersion, invs, completion);
    }

    private static void initStaticParts() {
        Factory factory = new Factory("VyosIPsecBackend.java", VyosIPsecBackend$16.class);
        callBackPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "callBack", "org.fenlario.ipsec.vyos.VyosIPsecBackend$16",
                        "java.lang.String:org.fenlario.header.network.service.VirtualRouterHaTask:org.fenlario.header.core.Completion",
                        "vrUuid:task:completion", "", "void"), 866);
    }
}
