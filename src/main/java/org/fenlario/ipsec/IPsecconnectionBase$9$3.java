/*
 * For an attach-L3-networks request, this step updates the connection's VIP once for each listed
 * L3 network. If the backend action in the shared flow data is CREATE, it passes straight on
 * instead. run walks the network UUIDs with While and sends each one through lambda$0, which wraps
 * the real work in AsyncSafeAspect's around advice using the static join point built in
 * initJoinPoints. lambda$0_aroundBody0 then fills a ModifyVipAttributesStruct and acquires the
 * VIP. Failures for single networks are gathered in one errs list, which the final While callback
 * receives together with the trigger.
 */
package org.fenlario.ipsec;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.fenlario.core.aspect.AsyncSafeAspect;
import org.fenlario.core.asyncbatch.While;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.WhileCompletion;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.core.workflow.NoRollbackFlow;
import org.fenlario.header.network.service.NetworkServiceProviderType;
import org.fenlario.network.service.vip.ModifyVipAttributesStruct;
import org.fenlario.network.service.vip.Vip;

class IPsecconnectionBase$9$3 extends NoRollbackFlow {
    String __name__ = "apply-l3Network-to-vip";

    /**
     * Gives access to outer.base, the connection whose network service manager and own record
     * supply the provider type, service UUID and VIP UUID.
     */
    final IPsecconnectionBase$9 outer;

    private final APIAttachL3NetworksToIPsecConnectionMsg msg;
    /**
     * Set once in the static initializer, so it already exists when any lambda$0 call builds its
     * join point.
     */
    private static JoinPoint.StaticPart lambdaJoinPoint;

    static {
        initJoinPoints();
    }

    IPsecconnectionBase$9$3(IPsecconnectionBase$9 outer, APIAttachL3NetworksToIPsecConnectionMsg msg) {
        this.outer = outer;
        this.msg = msg;
    }

    public void run(FlowTrigger trigger, Map data) {
        IPsecConstants.IPsecBackendAction oper = (IPsecConstants.IPsecBackendAction)data.get(IPsecConstants.Param.BACKEND_ACTION_TYPE);
        // Only CREATE skips the step; any other value, including null when the key is absent, goes
        // on to update the VIP.
        if(oper == IPsecConstants.IPsecBackendAction.CREATE){
            trigger.next();
            return;
        }
        // One list shared by every per-network step and by the final callback; this is how
        // per-network errors reach the end of the loop.
        final List errs = new ArrayList();

        new While<>(msg.getL3NetworkUuids()).each((l3Uuid, whileCompletion) -> lambda$0(errs, l3Uuid, whileCompletion))
                .run(new IPsecconnectionBase$9$3$2(this, trigger, new AsyncBackup[0], errs, trigger));
    }

    // per-network step, executed through the AsyncSafeAspect around advice
    private void lambda$0(List errs, String l3Uuid, WhileCompletion whileCompletion) {
        JoinPoint joinPoint = Factory.makeJP(lambdaJoinPoint, this, this, new Object[]{errs, l3Uuid, whileCompletion});
        AsyncSafeAspect aspect = AsyncSafeAspect.aspectOf();
        Object[] closureArgs = new Object[]{this, errs, l3Uuid, whileCompletion, joinPoint};
        aspect.ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(new IPsecconnectionBase$9$3$AjcClosure1(closureArgs), joinPoint);
    }

    static final void lambda$0_aroundBody0(IPsecconnectionBase$9$3 flow, List errs, String l3Uuid, WhileCompletion whileCompletion, JoinPoint joinPoint) {
        ModifyVipAttributesStruct vipStruct = new ModifyVipAttributesStruct();
        vipStruct.setUseFor(IPsecConstants.IPSEC_NETWORK_SERVICE_TYPE.toString());
        vipStruct.setPeerL3NetworkUuid(l3Uuid);
        // The provider is looked up separately for each L3 network, so each iteration records that
        // network's own provider on the struct.
        NetworkServiceProviderType providerType = flow.outer.base.nwServiceMgr.getTypeOfNetworkServiceProviderForService(l3Uuid, IPsecConstants.IPSEC_NETWORK_SERVICE_TYPE);
        vipStruct.setServiceProvider(providerType.toString());
        vipStruct.setServiceUuid(flow.outer.base.self.getUuid());

        // The VIP is always the connection's own VIP; only the peer network and the provider
        // change between iterations.
        Vip vip = new Vip(flow.outer.base.self.getVipUuid());
        vip.setStruct(vipStruct);
        // The callback gets whileCompletion and errs, which ties each acquire result back to this
        // loop step and to the shared error list.
        vip.acquire(new IPsecconnectionBase$9$3$1(flow, whileCompletion, new AsyncBackup[0], whileCompletion, errs));
    }

    // join point metadata describing lambda$0 for the aspect
    private static void initJoinPoints() {
        Factory factory = new Factory("IPsecconnectionBase.java", IPsecconnectionBase$9$3.class);
        lambdaJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$0", "org.fenlario.ipsec.IPsecconnectionBase$9$3",
                "java.util.List:java.lang.String:org.fenlario.header.core.WhileCompletion",
                "arg0:l3Uuid:whileCompletion", "", "void"), 587);
    }
}
