/*
 * Receives the VPC API messages and dispatches them by type in handleMessage; each handle method
 * builds a join point and hands a closure to the AsyncSafeAspect around-advice, while the static
 * aroundBody methods hold the request logic and take the service as self. Read-only queries answer
 * from stored refs and VIP backend lookups. Requests that change a router go to its agent as
 * VirtualRouterAsyncHttpCallMsg built by agentCall and end in callback classes that publish an
 * event or reply. SNAT changes also store refs through snatProxy and reach HA peers through the
 * setSnatState task, whose handler getCallback registers.
 */
package org.fenlario.vpc;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.fenlario.appliancevm.ApplianceVmFacade;
import org.fenlario.core.aspect.AsyncSafeAspect;
import org.fenlario.core.aspect.LogSafeAspect;
import org.fenlario.core.cloudbus.CloudBus;
import org.fenlario.core.componentloader.PluginRegistry;
import org.fenlario.core.db.DatabaseFacade;
import org.fenlario.core.db.Q;
import org.fenlario.core.workflow.FlowChainBuilder;
import org.fenlario.header.AbstractService;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.message.Message;
import org.fenlario.header.network.l3.L3NetworkInventory;
import org.fenlario.header.network.l3.L3NetworkVO;
import org.fenlario.header.network.l3.L3NetworkVO_;
import org.fenlario.header.network.service.NetworkServiceType;
import org.fenlario.header.network.service.VirtualRouterHaCallbackStruct;
import org.fenlario.header.network.service.VirtualRouterHaGetCallbackExtensionPoint;
import org.fenlario.header.network.service.VirtualRouterHaTask;
import org.fenlario.header.vm.RebootVmInstanceMsg;
import org.fenlario.header.vo.ResourceVO_;
import org.fenlario.header.vm.VmInstanceConstant;
import org.fenlario.header.vm.VmNicInventory;
import org.fenlario.header.vm.VmNicVO;
import org.fenlario.header.vm.VmNicVO_;
import org.fenlario.ipsec.vyos.VyosIPsecBackend;
import org.fenlario.network.service.eip.FilterVmNicsForEipInVirtualRouterExtensionPoint;
import org.fenlario.network.service.lb.APIGetCandidateVmNicsForLoadBalancerMsg;
import org.fenlario.network.service.lb.GetCandidateVmNicsForLoadBalancerExtensionPoint;
import org.fenlario.network.service.lb.GetPeerL3NetworksForLoadBalancerExtensionPoint;
import org.fenlario.network.service.lb.LoadBalancerListenerVO;
import org.fenlario.network.service.vip.VipInventory;
import org.fenlario.network.service.vip.VipNetworkServicesRefVO;
import org.fenlario.network.service.vip.VipNetworkServicesRefVO_;
import org.fenlario.network.service.vip.VipVO;
import org.fenlario.network.service.virtualrouter.VirtualRouterAsyncHttpCallMsg;
import org.fenlario.network.service.virtualrouter.VirtualRouterConstant;
import org.fenlario.network.service.virtualrouter.VirtualRouterGlobalProperty;
import org.fenlario.network.service.virtualrouter.VirtualRouterNetworkServiceProxy;
import org.fenlario.network.service.virtualrouter.VirtualRouterOfferingInventory;
import org.fenlario.network.service.virtualrouter.VirtualRouterOfferingVO;
import org.fenlario.network.service.virtualrouter.VirtualRouterVmInventory;
import org.fenlario.network.service.virtualrouter.VirtualRouterVmVO;
import org.fenlario.tag.SystemTagCreator;
import org.fenlario.utils.CollectionDSL;
import org.fenlario.utils.Utils;
import org.fenlario.utils.gson.JSONObjectUtil;
import org.fenlario.utils.logging.CLogger;
import org.fenlario.vpc.ha.VpcHaGroupVpcVrImpl;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * The VPC virtual-router service: API handlers, the SNAT / distributed-routing / DNS / software-version
 * calls to the router agent, router creation, and the EIP / load-balancer extensions of VPC routers.
 */
public class VpcManagerImpl extends AbstractService implements FilterVmNicsForEipInVirtualRouterExtensionPoint,
        GetCandidateVmNicsForLoadBalancerExtensionPoint, GetPeerL3NetworksForLoadBalancerExtensionPoint,
        VirtualRouterHaGetCallbackExtensionPoint {
    static final CLogger logger = Utils.getLogger(VpcManagerImpl.class);
    public static final String SERVICE_ID = "vpc";
    /**
     * Compared with the appliance VM type in getL3UuidsOfRoutersOn, to pick VPC routers out of all
     * routers on an L3 network.
     */
    public static final String VPC_ROUTER_TYPE = "vpcvrouter";
    /**
     * Agent URL paths; agentCall pairs one with the router uuid, and the answer comes back through
     * the callback passed with the send.
     */
    public static final String SET_DISTRIBUTED_ROUTING_PATH = "/distributedrouting/set";
    public static final String GET_STATUS_PATH = "/status";
    public static final String SET_SNAT_STATE_PATH = "/snat/state";
    public static final String ADD_DNS_PATH = "/dns/add";
    public static final String REMOVE_DNS_PATH = "/dns/remove";
    public static final String GET_SOFTWARE_VERSION_PATH = "/software/version";
    /**
     * The same constant names the task in submitSetSnatStateToHaRouter and the callback type in
     * getCallback, so a change here changes both ends.
     */
    public static final String SET_SNAT_STATE_HA_TASK = "setSnatState";
    /**
     * Compared with an L3 network's type when listing attachable networks.
     */
    public static final String L3_VPC_NETWORK = "L3VpcNetwork";

    @Autowired
    CloudBus bus;
    @Autowired
    DatabaseFacade dbf;
    @Autowired
    PluginRegistry pluginRgty;
    @Autowired
    ApplianceVmFacade apvmf;
    /**
     * Stores and reads the SNAT refs per router and L3 network; the SNAT state query answers from
     * these refs, not from the agent.
     */
    @Autowired
    VirtualRouterNetworkServiceProxy snatProxy;
    @Autowired
    VyosIPsecBackend ipsecBackend;
    /**
     * Receives the SNAT HA tasks of HA routers.
     */
    @Autowired
    VpcHaGroupVpcVrImpl haVr;
    /**
     * Maps a router uuid to the UUIDs of the VIPs it serves, which drives all four
     * attached-resource queries.
     */
    @Autowired
    VpcVipBackend vipBackend;

    /**
     * Body sent to the set-distributed-routing path, filled from the message's enabled flag.
     */
    public static class SetDistributedRoutingCmd {
        public boolean enabled;
    }

    /**
     * Here enabled is a string, unlike the boolean in the command.
     */
    public static class SetDistributedRoutingRsp {
        public String enabled;
    }

    public static class GetStatusRsp {
        public String rawStatus;
    }

    public static class ZsnStatus {
        private boolean distributedRouting;

        public boolean getDistributedRouting() {
            return distributedRouting;
        }
    }

    /**
     * success starts as true in a new instance, and error stays null unless something fills it.
     */
    public static class SetNetworkServiceRsp {
        public String serviceStatus;
        private boolean success = true;
        private String error;

        public boolean isSuccess() {
            return success;
        }

        public String getError() {
            return error;
        }
    }

    /**
     * Static join-point parts, one per advised method, filled once by ajc$preClinit; the numbers
     * in the names are not contiguous, and each advised method uses its own.
     */
    private static JoinPoint.StaticPart ajc$tjp_1, ajc$tjp_2, ajc$tjp_3, ajc$tjp_4, ajc$tjp_9, ajc$tjp_10, ajc$tjp_11, ajc$tjp_12,
            ajc$tjp_13, ajc$tjp_14, ajc$tjp_15, ajc$tjp_16, ajc$tjp_17, ajc$tjp_18, ajc$tjp_19, ajc$tjp_23, ajc$tjp_24,
            ajc$tjp_25, ajc$tjp_26, ajc$tjp_27, ajc$tjp_28;

    static {
        // Runs at class load, so the join-point parts are set before any advised method passes one
        // to Factory.makeJP.
        ajc$preClinit();
    }

    @Override
    public String getId() {
        return SERVICE_ID;
    }

    /**
     * Dispatch is by instanceof, in this order, and a message matching none goes to
     * dealWithUnknownMessage; a subclass of a listed message would take the first branch it
     * matches.
     */
    @Override
    public void handleMessage(Message msg) {
        if (msg instanceof APIGetVpcAttachedEipMsg) {
            handle((APIGetVpcAttachedEipMsg) msg);
        } else if (msg instanceof APIGetVpcAttachedLoadBalancerMsg) {
            handle((APIGetVpcAttachedLoadBalancerMsg) msg);
        } else if (msg instanceof APIGetVpcAttachedPortForwardingRulesMsg) {
            handle((APIGetVpcAttachedPortForwardingRulesMsg) msg);
        } else if (msg instanceof APIGetVpcAttachedVipMsg) {
            handle((APIGetVpcAttachedVipMsg) msg);
        } else if (msg instanceof APISetVpcVRouterDistributedRoutingEnabledMsg) {
            handle((APISetVpcVRouterDistributedRoutingEnabledMsg) msg);
        } else if (msg instanceof APIGetVpcVRouterDistributedRoutingEnabledMsg) {
            handle((APIGetVpcVRouterDistributedRoutingEnabledMsg) msg);
        } else if (msg instanceof APIGetVirtualRouterSoftwareVersionMsg) {
            handle((APIGetVirtualRouterSoftwareVersionMsg) msg);
        } else if (msg instanceof APIGetVpcVRouterNetworkServiceStateMsg) {
            handle((APIGetVpcVRouterNetworkServiceStateMsg) msg);
        } else if (msg instanceof APIUpdateVirtualRouterSoftwareVersionMsg) {
            handle((APIUpdateVirtualRouterSoftwareVersionMsg) msg);
        } else if (msg instanceof APISetVpcVRouterNetworkServiceStateMsg) {
            handle((APISetVpcVRouterNetworkServiceStateMsg) msg);
        } else if (msg instanceof APIGetAttachableVpcL3NetworkMsg) {
            handle((APIGetAttachableVpcL3NetworkMsg) msg);
        } else if (msg instanceof APICreateVpcVRouterMsg) {
            handle((APICreateVpcVRouterMsg) msg);
        } else if (msg instanceof APIAddDnsToVpcRouterMsg) {
            handle((APIAddDnsToVpcRouterMsg) msg);
        } else if (msg instanceof APIRemoveDnsFromVpcRouterMsg) {
            handle((APIRemoveDnsFromVpcRouterMsg) msg);
        } else {
            bus.dealWithUnknownMessage(msg);
        }
    }

    /**
     * Every uuid-based handler resolves its router here, so each sees the stored router row at
     * call time.
     */
    VirtualRouterVmInventory getVpcRouter(String uuid) {
        return VirtualRouterVmInventory.valueOf(dbf.findByUuid(uuid, VirtualRouterVmVO.class));
    }

    // the services of a use (Eip, LoadBalancer, PortForwarding ...) on the VIPs the router serves
    private List<String> getAttachedServiceUuids(String vrUuid, String useFor) {
        // Two steps: the VIP backend gives the router's VIP UUIDs, then the refs on those VIPs
        // with serviceType equal to useFor are reduced to distinct service UUIDs; for example, two
        // VIPs that both reference one load balancer yield that UUID once.
        return Q.New(VipNetworkServicesRefVO.class).in(VipNetworkServicesRefVO_.vipUuid, vipBackend.getVipUuidsByRouterUuid(vrUuid))
                .eq(VipNetworkServicesRefVO_.serviceType, useFor).list().stream()
                .map(VipNetworkServicesRefVO::getServiceUuid).distinct().collect(Collectors.toList());
    }

    private void handle(APIGetVpcAttachedEipMsg msg) {
        // Each handle method follows this shape: a join point from its own static part and the
        // message, then the AsyncSafeAspect around-advice, given a closure that holds this, the
        // message and the join point.
        JoinPoint jp = Factory.makeJP(ajc$tjp_1, this, this, msg);
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(new VpcManagerImpl$AjcClosure3(new Object[]{this, msg, jp}), jp);
    }

    static final void handle_aroundBody2(VpcManagerImpl self, APIGetVpcAttachedEipMsg msg, JoinPoint jp) {
        APIGetVpcAttachedEipReply reply = new APIGetVpcAttachedEipReply();
        // The literal Eip is compared exactly with the stored serviceType, so it must keep that
        // spelling and case.
        reply.setUuids(self.getAttachedServiceUuids(msg.getUuid(), "Eip"));
        self.bus.reply(msg, reply);
    }

    private void handle(APIGetVpcAttachedLoadBalancerMsg msg) {
        JoinPoint jp = Factory.makeJP(ajc$tjp_2, this, this, msg);
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(new VpcManagerImpl$AjcClosure5(new Object[]{this, msg, jp}), jp);
    }

    static final void handle_aroundBody4(VpcManagerImpl self, APIGetVpcAttachedLoadBalancerMsg msg, JoinPoint jp) {
        APIGetVpcAttachedLoadBalancerReply reply = new APIGetVpcAttachedLoadBalancerReply();
        // Same lookup as the EIP query, with the service type LoadBalancer.
        reply.setUuids(self.getAttachedServiceUuids(msg.getUuid(), "LoadBalancer"));
        self.bus.reply(msg, reply);
    }

    private void handle(APIGetVpcAttachedPortForwardingRulesMsg msg) {
        JoinPoint jp = Factory.makeJP(ajc$tjp_3, this, this, msg);
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(new VpcManagerImpl$AjcClosure7(new Object[]{this, msg, jp}), jp);
    }

    static final void handle_aroundBody6(VpcManagerImpl self, APIGetVpcAttachedPortForwardingRulesMsg msg, JoinPoint jp) {
        APIGetVpcAttachedPortForwardingRulesReply reply = new APIGetVpcAttachedPortForwardingRulesReply();
        // Same lookup, with the service type PortForwarding.
        reply.setUuids(self.getAttachedServiceUuids(msg.getUuid(), "PortForwarding"));
        self.bus.reply(msg, reply);
    }

    private void handle(APIGetVpcAttachedVipMsg msg) {
        JoinPoint jp = Factory.makeJP(ajc$tjp_4, this, this, msg);
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(new VpcManagerImpl$AjcClosure9(new Object[]{this, msg, jp}), jp);
    }

    static final void handle_aroundBody8(VpcManagerImpl self, APIGetVpcAttachedVipMsg msg, JoinPoint jp) {
        APIGetVpcAttachedVipReply reply = new APIGetVpcAttachedVipReply();
        // Returns whole VIP inventories rather than ref UUIDs, so a VIP is listed even when no
        // service uses it.
        reply.setInventories(VipInventory.valueOf(Q.New(VipVO.class).in(ResourceVO_.uuid, self.vipBackend.getVipUuidsByRouterUuid(msg.getUuid())).list()));
        self.bus.reply(msg, reply);
    }

    void setVpcRouterDistributedRouting(String vrUuid, String state) {
        // Stores the state string as the token of the router's DISTRIBUTED_ROUTING tag;
        // VpcDistributedRoutingGetter counts only the exact token enabled as on, so any other
        // string stored here reads as disabled.
        SystemTagCreator creator = VpcSystemTags.DISTRIBUTED_ROUTING.newSystemTagCreator(vrUuid);
        creator.setTagByTokens(CollectionDSL.map(CollectionDSL.e(VpcSystemTags.DISTRIBUTED_ROUTING_TOKEN, state)));
        creator.recreate = true;
        creator.create();
    }

    // the router is rebooted so the new distributed-routing state takes effect
    void rebootVpcVrouterVm(VirtualRouterVmInventory vrinv, SetDistributedRoutingCmd cmd, Completion completion) {
        // Delegates to the static access$1, so the reboot runs under the AsyncSafeAspect advice
        // with its own join point.
        access$1(this, vrinv, cmd, completion);
    }

    private VirtualRouterAsyncHttpCallMsg agentCall(String vrUuid, String path, Object cmd) {
        VirtualRouterAsyncHttpCallMsg msg = new VirtualRouterAsyncHttpCallMsg();
        msg.setVmInstanceUuid(vrUuid);
        msg.setPath(path);
        msg.setCommand(cmd);
        // Sets the target service id from VirtualRouterConstant.SERVICE_ID and vrUuid; cmd may be
        // null, as in the status and version queries, which send no body.
        bus.makeTargetServiceIdByResourceUuid(msg, VirtualRouterConstant.SERVICE_ID, vrUuid);
        return msg;
    }

    private void handle(APISetVpcVRouterDistributedRoutingEnabledMsg msg) {
        JoinPoint jp = Factory.makeJP(ajc$tjp_9, this, this, msg);
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(new VpcManagerImpl$AjcClosure19(new Object[]{this, msg, jp}), jp);
    }

    static final void handle_aroundBody18(VpcManagerImpl self, APISetVpcVRouterDistributedRoutingEnabledMsg msg, JoinPoint jp) {
        // The event is not published here; SetDistributedRoutingCompletion receives the router,
        // the command, the message and the event, and ends the request.
        APISetVpcVRouterDistributedRoutingEnabledEvent event = new APISetVpcVRouterDistributedRoutingEnabledEvent(msg.getId());
        VirtualRouterVmInventory vrinv = self.getVpcRouter(msg.getUuid());
        SetDistributedRoutingCmd cmd = new SetDistributedRoutingCmd();
        cmd.enabled = msg.isEnabled();
        // The agent call itself goes out in access$9_aroundBody54.
        access$9(self, vrinv, cmd, new SetDistributedRoutingCompletion(self, msg, new AsyncBackup[0], vrinv, cmd, msg, event));
    }

    private void handle(APIGetVpcVRouterDistributedRoutingEnabledMsg msg) {
        JoinPoint jp = Factory.makeJP(ajc$tjp_10, this, this, msg);
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(new VpcManagerImpl$AjcClosure21(new Object[]{this, msg, jp}), jp);
    }

    static final void handle_aroundBody20(VpcManagerImpl self, APIGetVpcVRouterDistributedRoutingEnabledMsg msg, JoinPoint jp) {
        APIGetVpcVRouterDistributedRoutingEnabledReply reply = new APIGetVpcVRouterDistributedRoutingEnabledReply();
        // reply is created before the call and handed to GetDistributedRoutingCallBack together
        // with msg; the status call sends no command.
        self.bus.send(self.agentCall(msg.getUuid(), GET_STATUS_PATH, null),
                new GetDistributedRoutingCallBack(self, msg, new AsyncBackup[0], reply, msg));
    }

    private void handle(APIGetVirtualRouterSoftwareVersionMsg msg) {
        JoinPoint jp = Factory.makeJP(ajc$tjp_11, this, this, msg);
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(new VpcManagerImpl$AjcClosure23(new Object[]{this, msg, jp}), jp);
    }

    static final void handle_aroundBody22(VpcManagerImpl self, APIGetVirtualRouterSoftwareVersionMsg msg, JoinPoint jp) {
        // Sends no command body; GetSoftwareVersionCallBack replies to msg with the agent's
        // versions or the bus error.
        self.bus.send(self.agentCall(msg.getUuid(), GET_SOFTWARE_VERSION_PATH, null),
                new GetSoftwareVersionCallBack(self, msg, new AsyncBackup[0], msg));
    }

    private void handle(APIGetVpcVRouterNetworkServiceStateMsg msg) {
        JoinPoint jp = Factory.makeJP(ajc$tjp_12, this, this, msg);
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(new VpcManagerImpl$AjcClosure25(new Object[]{this, msg, jp}), jp);
    }

    // the state is read from the SNAT refs stored when it was set
    static final void handle_aroundBody24(VpcManagerImpl self, APIGetVpcVRouterNetworkServiceStateMsg msg, JoinPoint jp) {
        APIGetVpcVRouterNetworkServiceStateReply reply = new APIGetVpcVRouterNetworkServiceStateReply();
        // Falls back to the router's default-route L3 network when the message names none, the
        // same rule the SNAT set handler uses.
        String l3Uuid = msg.getL3NetworkUuid() != null ? msg.getL3NetworkUuid() : self.getVpcRouter(msg.getUuid()).getDefaultRouteL3NetworkUuid();
        List<String> snatL3Uuids = self.snatProxy.getServiceUuidsByRouterUuid(msg.getUuid(), NetworkServiceType.SNAT.toString());
        // Example: refs for networks A and B and a query for B answer enable, while a query for C
        // answers disable, all without asking the agent.
        reply.setState(snatL3Uuids.contains(l3Uuid) ? "enable" : "disable");
        self.bus.reply(msg, reply);
    }

    private void submitSetSnatStateToHaRouter(VirtualRouterVmInventory vrinv, VmNicInventory nic, boolean enable, Completion completion) {
        // enable is boxed with Conversions.booleanObject because the join point takes its
        // arguments as objects.
        JoinPoint jp = Factory.makeJP(ajc$tjp_13, this, this, new Object[]{vrinv, nic, Conversions.booleanObject(enable), completion});
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(new VpcManagerImpl$AjcClosure27(
                new Object[]{this, vrinv, nic, Conversions.booleanObject(enable), completion, jp}), jp);
    }

    // the peers of an HA router get the same SNAT state through the HA task registered in getCallback
    static final void submitSetSnatStateToHaRouter_aroundBody26(VpcManagerImpl self, VirtualRouterVmInventory vrinv, VmNicInventory nic,
            boolean enable, Completion completion, JoinPoint jp) {
        VirtualRouterHaTask task = new VirtualRouterHaTask();
        task.setTaskName(SET_SNAT_STATE_HA_TASK);
        // The originator is the router that has just applied the state itself.
        task.setOriginatorUuid(vrinv.getUuid());
        // The payload holds only l3NetworkUuid and enable, since each peer looks up its own nic on
        // that network.
        task.setJsonData(JSONObjectUtil.toJsonString(CollectionDSL.map(CollectionDSL.e("l3NetworkUuid", (Object) nic.getL3NetworkUuid()),
                CollectionDSL.e("enable", (Object) enable))));
        // The completion goes to haVr unchanged; VpcManagerImpl$7 passes the one that stores the
        // refs and publishes the event.
        self.haVr.submitVirtualRouterHaTask(task, completion);
    }

    @Override
    public List<VirtualRouterHaCallbackStruct> getCallback() {
        // Registers the handler for setSnatState tasks arriving at a peer: it decodes the payload,
        // loads the peer router, picks its nic on the named L3 network and sends it the same SNAT
        // state call; the peer's refs and any event are left alone, and only the task's completion
        // is ended.
        VirtualRouterHaCallbackStruct snat = new VirtualRouterHaCallbackStruct();
        snat.type = SET_SNAT_STATE_HA_TASK;
        snat.callback = (vrUuid, task, completion) -> {
            // The JSON written by submitSetSnatStateToHaRouter is read back as a plain map, so
            // enable is cast to Boolean below.
            Map data = JSONObjectUtil.toObject(task.getJsonData(), Map.class);
            VirtualRouterVmInventory peer = getVpcRouter(vrUuid);
            // Matches by L3 network uuid because the originator's nic belongs to the other router;
            // the first matching nic is used.
            VmNicInventory nic = peer.getVmNics().stream().filter(n -> n.getL3NetworkUuid().equals(data.get("l3NetworkUuid"))).findFirst().get();
            // access$10 runs the same agent call as on the originator, and
            // SetSnatStateToHaPeerCompletion drops the returned status and only ends the task.
            access$10(this, peer, nic, (Boolean) data.get("enable"), new SetSnatStateToHaPeerCompletion(completion));
        };
        // A single struct: this service handles the SNAT HA task and no other.
        return Arrays.asList(snat);
    }

    private void setSnatStateToVirtualRouter(VirtualRouterVmInventory vrinv, VmNicInventory nic, boolean enable, ReturnValueCompletion<String> completion) {
        // Same join-point wrapping as submitSetSnatStateToHaRouter, with the ReturnValueCompletion
        // in place of a plain Completion.
        JoinPoint jp = Factory.makeJP(ajc$tjp_14, this, this, new Object[]{vrinv, nic, Conversions.booleanObject(enable), completion});
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(new VpcManagerImpl$AjcClosure29(
                new Object[]{this, vrinv, nic, Conversions.booleanObject(enable), completion, jp}), jp);
    }

    static final void setSnatStateToVirtualRouter_aroundBody28(VpcManagerImpl self, VirtualRouterVmInventory vrinv, VmNicInventory nic,
            boolean enable, ReturnValueCompletion completion, JoinPoint jp) {
        // The command names the nic by L3 network and MAC, with enable as a boolean.
        Map<String, Object> cmd = CollectionDSL.map(CollectionDSL.e("l3NetworkUuid", (Object) nic.getL3NetworkUuid()),
                CollectionDSL.e("nicMac", (Object) nic.getMac()), CollectionDSL.e("enable", (Object) enable));
        // SetNetworkServiceCallBack receives completion both as async backup and as target, plus
        // the router inventory.
        self.bus.send(self.agentCall(vrinv.getUuid(), SET_SNAT_STATE_PATH, cmd),
                new SetNetworkServiceCallBack(self, completion, new AsyncBackup[0], completion, vrinv));
    }

    private void handle(APIUpdateVirtualRouterSoftwareVersionMsg msg) {
        JoinPoint jp = Factory.makeJP(ajc$tjp_15, this, this, msg);
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(new VpcManagerImpl$AjcClosure31(new Object[]{this, msg, jp}), jp);
    }

    static final void handle_aroundBody30(VpcManagerImpl self, APIUpdateVirtualRouterSoftwareVersionMsg msg, JoinPoint jp) {
        APIUpdateVirtualRouterSoftwareVersionEvent evt = new APIUpdateVirtualRouterSoftwareVersionEvent(msg.getId());
        // One flow, VpcManagerImpl$6, gets the message and the event; for router r1 the chain is
        // named update-virtual-router-r1-software-version.
        FlowChainBuilder.newShareFlowChain().setName(String.format("update-virtual-router-%s-software-version", msg.getUuid()))
                .then(new VpcManagerImpl$6(self, msg, evt)).start();
    }

    // SNAT refs follow the state set on the router: the nic's L3 network when the message names none
    void setVpcRouterSnatServicesRef(String l3NetworkUuid, VmNicInventory nic, String state, String vrUuid) {
        // Exactly one L3 uuid is passed: the message's if it is set, else the nic's.
        List<String> l3Uuids = Arrays.asList(l3NetworkUuid != null ? l3NetworkUuid : nic.getL3NetworkUuid());
        // Any state other than the exact string enable, including null, detaches the ref.
        if ("enable".equals(state)) {
            snatProxy.attachNetworkService(vrUuid, NetworkServiceType.SNAT.toString(), l3Uuids);
        } else {
            snatProxy.detachNetworkService(vrUuid, NetworkServiceType.SNAT.toString(), l3Uuids);
        }
    }

    private void handle(APISetVpcVRouterNetworkServiceStateMsg msg) {
        JoinPoint jp = Factory.makeJP(ajc$tjp_16, this, this, msg);
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(new VpcManagerImpl$AjcClosure33(new Object[]{this, msg, jp}), jp);
    }

    // SNAT goes out of the nic on the given L3 network, else out of the default-route nic
    static final void handle_aroundBody32(VpcManagerImpl self, APISetVpcVRouterNetworkServiceStateMsg msg, JoinPoint jp) {
        APISetVpcVRouterNetworkServiceStateEvent event = new APISetVpcVRouterNetworkServiceStateEvent(msg.getId());
        VirtualRouterVmInventory vrinv = self.getVpcRouter(msg.getUuid());
        // Same fallback as in the state query.
        String l3Uuid = msg.getL3NetworkUuid() != null ? msg.getL3NetworkUuid() : vrinv.getDefaultRouteL3NetworkUuid();
        VmNicInventory nic = null;
        // The loop does not stop at a match, so if two nics share the L3 network, the last one
        // wins.
        for (VmNicInventory n : vrinv.getVmNics()) {
            if (n.getL3NetworkUuid().equals(l3Uuid)) {
                nic = n;
            }
        }
        // Only the exact string enable turns SNAT on; any other value, including null, turns it
        // off.
        boolean enable = "enable".equals(msg.getState());
        // The agent is called first; refs and HA peers are handled only after it succeeds, in
        // VpcManagerImpl$7.
        self.setSnatStateToVirtualRouter(vrinv, nic, enable, new VpcManagerImpl$7(self, msg, new AsyncBackup[0], msg, vrinv, nic, enable, event));
    }

    private void handle(APIGetAttachableVpcL3NetworkMsg msg) {
        JoinPoint jp = Factory.makeJP(ajc$tjp_17, this, this, msg);
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(new VpcManagerImpl$AjcClosure35(new Object[]{this, msg, jp}), jp);
    }

    // public networks and VPC networks no router is on yet, in the router's zone and not on the router
    static final void handle_aroundBody34(VpcManagerImpl self, APIGetAttachableVpcL3NetworkMsg msg, JoinPoint jp) {
        APIGetAttachableVpcL3NetworkReply reply = new APIGetAttachableVpcL3NetworkReply();
        VirtualRouterVmInventory vrinv = self.getVpcRouter(msg.getUuid());
        // The router's own networks are collected into a set once, so each zone network is checked
        // against it directly.
        Set<String> attached = vrinv.getVmNics().stream().map(VmNicInventory::getL3NetworkUuid).collect(Collectors.toSet());
        List<L3NetworkInventory> ret = new ArrayList<>();
        for (L3NetworkVO l3 : Q.New(L3NetworkVO.class).eq(L3NetworkVO_.zoneUuid, vrinv.getZoneUuid()).list()) {
            // A network the router already has is never offered, public or not.
            if (attached.contains(l3.getUuid())) {
                continue;
            }
            // A public network is offered even when other routers use it, while a VPC network is
            // offered only while getRoutersOnL3 finds no router on it; for example, a VPC network
            // holding one router's nic is skipped.
            if ("Public".equals(l3.getCategory()) || (L3_VPC_NETWORK.equals(l3.getType()) && self.getRoutersOnL3(l3.getUuid()).isEmpty())) {
                ret.add(L3NetworkInventory.valueOf(l3));
            }
        }
        reply.setInventories(ret);
        self.bus.reply(msg, reply);
    }

    /**
     * Walks every nic on the L3 network and keeps the VMs that are virtual routers; a router with
     * two nics on the network appears twice.
     */
    private List<VirtualRouterVmVO> getRoutersOnL3(String l3Uuid) {
        List<VirtualRouterVmVO> ret = new ArrayList<>();
        for (VmNicVO nic : Q.New(VmNicVO.class).eq(VmNicVO_.l3NetworkUuid, l3Uuid).list()) {
            VirtualRouterVmVO vr = dbf.findByUuid(nic.getVmInstanceUuid(), VirtualRouterVmVO.class);
            // Nics whose VM has no VirtualRouterVmVO row give null and are skipped.
            if (vr != null) {
                ret.add(vr);
            }
        }
        return ret;
    }

    private void handle(APICreateVpcVRouterMsg msg) {
        JoinPoint jp = Factory.makeJP(ajc$tjp_18, this, this, msg);
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(new VpcManagerImpl$AjcClosure37(new Object[]{this, msg, jp}), jp);
    }

    static final void handle_aroundBody36(VpcManagerImpl self, APICreateVpcVRouterMsg msg, JoinPoint jp) {
        APICreateVpcVRouterEvent evt = new APICreateVpcVRouterEvent(msg.getId());
        // CreateVpcVRouterCompletion publishes the event on either outcome of the creation.
        self.createVirtualRouter(msg, new CreateVpcVRouterCompletion(self, msg, evt));
    }

    private void createVirtualRouter(APICreateVpcVRouterMsg msg, ReturnValueCompletion<VirtualRouterVmInventory> completion) {
        JoinPoint jp = Factory.makeJP(ajc$tjp_19, this, this, msg, completion);
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(new VpcManagerImpl$AjcClosure39(new Object[]{this, msg, completion, jp}), jp);
    }

    static final void createVirtualRouter_aroundBody38(VpcManagerImpl self, APICreateVpcVRouterMsg msg, ReturnValueCompletion completion, JoinPoint jp) {
        // Loads the offering inventory, then starts VpcManagerImpl$1newVirtualRouterJob with the
        // agent port and the account uuid of the sender's session; completion is handed to the
        // job.
        VirtualRouterOfferingInventory offering = VirtualRouterOfferingInventory.valueOf(
                self.dbf.findByUuid(msg.getVirtualRouterOfferingUuid(), VirtualRouterOfferingVO.class));
        new VpcManagerImpl$1newVirtualRouterJob(self, completion, offering, msg, VirtualRouterGlobalProperty.AGENT_PORT,
                msg.getSession().getAccountUuid()).create();
    }

    // the L3 networks of the VPC routers that are also on the given L3 network
    private Set<String> getL3UuidsOfRoutersOn(String l3Uuid) {
        Set<String> ret = new HashSet<>();
        for (VirtualRouterVmVO vr : getRoutersOnL3(l3Uuid)) {
            // Only routers of type vpcvrouter count; other appliance types on the network are
            // ignored.
            if (VPC_ROUTER_TYPE.equals(vr.getApplianceVmType())) {
                // Adds every L3 network of the router, including the queried one; for example, a
                // VPC router on public P and private A and B gives P, A and B for a query on P.
                VirtualRouterVmInventory.valueOf(vr).getVmNics().forEach(n -> ret.add(n.getL3NetworkUuid()));
            }
        }
        return ret;
    }

    // the L3 networks of the VPC routers serving the load balancer's VIP
    private Set<String> getL3UuidsOfLoadBalancer(String lbUuid) {
        // The load balancer's VIP comes from its LoadBalancer service ref, and the VIP's L3
        // network then leads to the routers.
        VipNetworkServicesRefVO ref = Q.New(VipNetworkServicesRefVO.class).eq(VipNetworkServicesRefVO_.serviceType, "LoadBalancer")
                .eq(VipNetworkServicesRefVO_.serviceUuid, lbUuid).find();
        return getL3UuidsOfRoutersOn(dbf.findByUuid(ref.getVipUuid(), VipVO.class).getL3NetworkUuid());
    }

    @Override
    public List<VmNicInventory> filterVmNicsForEipInVirtualRouter(VipInventory vip, List<VmNicInventory> vmNics) {
        // The body runs under the LogSafeAspect around-advice, and its returned object is cast
        // back to the nic list.
        return (List<VmNicInventory>) LogSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_LogSafeAspect$1$bd747a33(this,
                new VpcManagerImpl$AjcClosure41(new Object[]{this, vip, vmNics}));
    }

    // an EIP on a VPC router's public network reaches the VM NICs of that router's networks only
    static final List filterVmNicsForEipInVirtualRouter_aroundBody40(VpcManagerImpl self, VipInventory vip, List<VmNicInventory> vmNics) {
        Set<String> l3Uuids = self.getL3UuidsOfRoutersOn(vip.getL3NetworkUuid());
        // Keeps the nics on one of those routers' networks in their original order; for example,
        // routers with A and B keep nics on A and B and drop a nic on C.
        return vmNics.stream().filter(n -> l3Uuids.contains(n.getL3NetworkUuid())).collect(Collectors.toList());
    }

    @Override
    public List<VmNicInventory> getCandidateVmNicsForLoadBalancerInVirtualRouter(APIGetCandidateVmNicsForLoadBalancerMsg msg, List<VmNicInventory> candidates) {
        return (List<VmNicInventory>) LogSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_LogSafeAspect$1$bd747a33(this,
                new VpcManagerImpl$AjcClosure43(new Object[]{this, msg, candidates}));
    }

    static final List getCandidateVmNicsForLoadBalancerInVirtualRouter_aroundBody42(VpcManagerImpl self, APIGetCandidateVmNicsForLoadBalancerMsg msg,
            List<VmNicInventory> candidates) {
        // The listener gives the load balancer, and the candidates are then narrowed as in the EIP
        // filter, to nics on the networks of the VPC routers on its VIP's L3 network.
        LoadBalancerListenerVO listener = self.dbf.findByUuid(msg.getListenerUuid(), LoadBalancerListenerVO.class);
        Set<String> l3Uuids = self.getL3UuidsOfLoadBalancer(listener.getLoadBalancerUuid());
        return candidates.stream().filter(n -> l3Uuids.contains(n.getL3NetworkUuid())).collect(Collectors.toList());
    }

    @Override
    public List<L3NetworkInventory> getPeerL3NetworksForLoadBalancer(String lbUuid, List<L3NetworkInventory> candidates) {
        return (List<L3NetworkInventory>) LogSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_LogSafeAspect$1$bd747a33(this,
                new VpcManagerImpl$AjcClosure45(new Object[]{this, lbUuid, candidates}));
    }

    static final List getPeerL3NetworksForLoadBalancer_aroundBody44(VpcManagerImpl self, String lbUuid, List<L3NetworkInventory> candidates) {
        Set<String> l3Uuids = self.getL3UuidsOfLoadBalancer(lbUuid);
        // Same network set as for the nic candidates, but it filters the L3 inventories by their
        // own uuid.
        return candidates.stream().filter(l3 -> l3Uuids.contains(l3.getUuid())).collect(Collectors.toList());
    }

    private void handle(APIAddDnsToVpcRouterMsg msg) {
        JoinPoint jp = Factory.makeJP(ajc$tjp_23, this, this, msg);
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(new VpcManagerImpl$AjcClosure47(new Object[]{this, msg, jp}), jp);
    }

    static final void handle_aroundBody46(VpcManagerImpl self, APIAddDnsToVpcRouterMsg msg, JoinPoint jp) {
        // The single dns is wrapped in a list under the dns key, and msg serves as the async
        // backup of DnsCallBack.
        self.bus.send(self.agentCall(msg.getUuid(), ADD_DNS_PATH, CollectionDSL.map(CollectionDSL.e("dns", Arrays.asList(msg.getDns())))),
                new DnsCallBack(self, msg, new AsyncBackup[0], new APIAddDnsToVpcRouterEvent(msg.getId())));
    }

    private void handle(APIRemoveDnsFromVpcRouterMsg msg) {
        JoinPoint jp = Factory.makeJP(ajc$tjp_24, this, this, msg);
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(new VpcManagerImpl$AjcClosure49(new Object[]{this, msg, jp}), jp);
    }

    static final void handle_aroundBody48(VpcManagerImpl self, APIRemoveDnsFromVpcRouterMsg msg, JoinPoint jp) {
        // Same as the add handler except for REMOVE_DNS_PATH and the event type.
        self.bus.send(self.agentCall(msg.getUuid(), REMOVE_DNS_PATH, CollectionDSL.map(CollectionDSL.e("dns", Arrays.asList(msg.getDns())))),
                new DnsCallBack(self, msg, new AsyncBackup[0], new APIRemoveDnsFromVpcRouterEvent(msg.getId())));
    }

    static void access$1(VpcManagerImpl self, VirtualRouterVmInventory vrinv, SetDistributedRoutingCmd cmd, Completion completion) {
        // Static entry that rebootVpcVrouterVm calls; the join point has no this or target, and
        // the reboot runs under AsyncSafeAspect.
        JoinPoint jp = Factory.makeJP(ajc$tjp_25, null, null, new Object[]{self, vrinv, cmd, completion});
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(new VpcManagerImpl$AjcClosure51(new Object[]{self, vrinv, cmd, completion, jp}), jp);
    }

    static final void access$1_aroundBody50(VpcManagerImpl self, VirtualRouterVmInventory vrinv, SetDistributedRoutingCmd cmd, Completion completion, JoinPoint jp) {
        RebootVmInstanceMsg msg = new RebootVmInstanceMsg();
        msg.setVmInstanceUuid(vrinv.getUuid());
        self.bus.makeTargetServiceIdByResourceUuid(msg, VmInstanceConstant.SERVICE_ID, vrinv.getUuid());
        // VpcManagerImpl$2 ends completion from the reboot's reply, with completion also serving
        // as its async backup.
        self.bus.send(msg, new VpcManagerImpl$2(completion, new AsyncBackup[0], completion));
    }

    static void access$3(VpcManagerImpl self, VirtualRouterVmInventory vrinv, VmNicInventory nic, boolean enable, Completion completion) {
        // Called from VpcManagerImpl$7 for HA routers; it only forwards to
        // submitSetSnatStateToHaRouter, which wraps the call again with its own join point.
        JoinPoint jp = Factory.makeJP(ajc$tjp_26, null, null, new Object[]{self, vrinv, nic, Conversions.booleanObject(enable), completion});
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(new VpcManagerImpl$AjcClosure53(
                new Object[]{self, vrinv, nic, Conversions.booleanObject(enable), completion, jp}), jp);
    }

    static final void access$3_aroundBody52(VpcManagerImpl self, VirtualRouterVmInventory vrinv, VmNicInventory nic, boolean enable, Completion completion, JoinPoint jp) {
        self.submitSetSnatStateToHaRouter(vrinv, nic, enable, completion);
    }

    static void access$9(VpcManagerImpl self, VirtualRouterVmInventory vrinv, SetDistributedRoutingCmd cmd, ReturnValueCompletion<String> completion) {
        // Called from the distributed-routing handler; the agent call goes out from its body
        // below.
        JoinPoint jp = Factory.makeJP(ajc$tjp_27, null, null, new Object[]{self, vrinv, cmd, completion});
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(new VpcManagerImpl$AjcClosure55(new Object[]{self, vrinv, cmd, completion, jp}), jp);
    }

    static final void access$9_aroundBody54(VpcManagerImpl self, VirtualRouterVmInventory vrinv, SetDistributedRoutingCmd cmd, ReturnValueCompletion completion, JoinPoint jp) {
        // SetDistributedRoutingCallBack receives completion as both backup and target, plus the
        // router inventory.
        self.bus.send(self.agentCall(vrinv.getUuid(), SET_DISTRIBUTED_ROUTING_PATH, cmd),
                new SetDistributedRoutingCallBack(self, completion, new AsyncBackup[0], completion, vrinv));
    }

    static void access$10(VpcManagerImpl self, VirtualRouterVmInventory vrinv, VmNicInventory nic, boolean enable, ReturnValueCompletion<String> completion) {
        // Lets the HA callback lambda in getCallback reach the SNAT agent call under its own join
        // point.
        JoinPoint jp = Factory.makeJP(ajc$tjp_28, null, null, new Object[]{self, vrinv, nic, Conversions.booleanObject(enable), completion});
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(new VpcManagerImpl$AjcClosure57(
                new Object[]{self, vrinv, nic, Conversions.booleanObject(enable), completion, jp}), jp);
    }

    static final void access$10_aroundBody56(VpcManagerImpl self, VirtualRouterVmInventory vrinv, VmNicInventory nic, boolean enable, ReturnValueCompletion completion, JoinPoint jp) {
        self.setSnatStateToVirtualRouter(vrinv, nic, enable, completion);
    }

    private static void ajc$preClinit() {
        // Builds one static part per advised method from its name, declaring type, and parameter
        // types and names joined by colons; the handle methods share handleSjp because they differ
        // only in the message class.
        Factory f = new Factory("VpcManagerImpl.java", VpcManagerImpl.class);
        String me = "org.fenlario.vpc.VpcManagerImpl", vr = "org.fenlario.network.service.virtualrouter.VirtualRouterVmInventory";
        String nic = "org.fenlario.header.vm.VmNicInventory", cmd = "org.fenlario.vpc.VpcManagerImpl$SetDistributedRoutingCmd";
        String c = "org.fenlario.header.core.Completion", rc = "org.fenlario.header.core.ReturnValueCompletion";
        ajc$tjp_1 = handleSjp(f, "APIGetVpcAttachedEipMsg");
        ajc$tjp_2 = handleSjp(f, "APIGetVpcAttachedLoadBalancerMsg");
        ajc$tjp_3 = handleSjp(f, "APIGetVpcAttachedPortForwardingRulesMsg");
        ajc$tjp_4 = handleSjp(f, "APIGetVpcAttachedVipMsg");
        ajc$tjp_9 = handleSjp(f, "APISetVpcVRouterDistributedRoutingEnabledMsg");
        ajc$tjp_10 = handleSjp(f, "APIGetVpcVRouterDistributedRoutingEnabledMsg");
        ajc$tjp_11 = handleSjp(f, "APIGetVirtualRouterSoftwareVersionMsg");
        ajc$tjp_12 = handleSjp(f, "APIGetVpcVRouterNetworkServiceStateMsg");
        // The SNAT helpers, createVirtualRouter and the access methods need their own signatures
        // because their parameters are not a single msg.
        ajc$tjp_13 = f.makeSJP("method-execution", f.makeMethodSig("2", "submitSetSnatStateToHaRouter", me, vr + ":" + nic + ":boolean:" + c,
                "vrinv:nic:enable:completion", "", "void"), 0);
        ajc$tjp_14 = f.makeSJP("method-execution", f.makeMethodSig("2", "setSnatStateToVirtualRouter", me, vr + ":" + nic + ":boolean:" + rc,
                "vrinv:nic:enable:completion", "", "void"), 0);
        ajc$tjp_15 = handleSjp(f, "APIUpdateVirtualRouterSoftwareVersionMsg");
        ajc$tjp_16 = handleSjp(f, "APISetVpcVRouterNetworkServiceStateMsg");
        ajc$tjp_17 = handleSjp(f, "APIGetAttachableVpcL3NetworkMsg");
        ajc$tjp_18 = handleSjp(f, "APICreateVpcVRouterMsg");
        ajc$tjp_19 = f.makeSJP("method-execution", f.makeMethodSig("2", "createVirtualRouter", me, "org.fenlario.vpc.APICreateVpcVRouterMsg:" + rc,
                "msg:completion", "", "void"), 0);
        ajc$tjp_23 = handleSjp(f, "APIAddDnsToVpcRouterMsg");
        ajc$tjp_24 = handleSjp(f, "APIRemoveDnsFromVpcRouterMsg");
        // The access methods' parameters carry no names of their own, so arg0, arg1 and so on are
        // used.
        ajc$tjp_25 = f.makeSJP("method-execution", f.makeMethodSig("1008", "access$1", me, me + ":" + vr + ":" + cmd + ":" + c,
                "arg0:arg1:arg2:arg3", "", "void"), 0);
        ajc$tjp_26 = f.makeSJP("method-execution", f.makeMethodSig("1008", "access$3", me, me + ":" + vr + ":" + nic + ":boolean:" + c,
                "arg0:arg1:arg2:arg3:arg4", "", "void"), 0);
        ajc$tjp_27 = f.makeSJP("method-execution", f.makeMethodSig("1008", "access$9", me, me + ":" + vr + ":" + cmd + ":" + rc,
                "arg0:arg1:arg2:arg3", "", "void"), 0);
        ajc$tjp_28 = f.makeSJP("method-execution", f.makeMethodSig("1008", "access$10", me, me + ":" + vr + ":" + nic + ":boolean:" + rc,
                "arg0:arg1:arg2:arg3:arg4", "", "void"), 0);
    }

    private static JoinPoint.StaticPart handleSjp(Factory f, String msgClass) {
        // For example, APIGetVpcAttachedVipMsg gives a handle signature with parameter type
        // org.fenlario.vpc.APIGetVpcAttachedVipMsg, parameter name msg and a void return.
        return f.makeSJP("method-execution", f.makeMethodSig("2", "handle", "org.fenlario.vpc.VpcManagerImpl", "org.fenlario.vpc." + msgClass,
                "msg", "", "void"), 0);
    }
}
