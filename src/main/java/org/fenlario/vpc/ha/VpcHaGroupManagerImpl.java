/*
 * Receives API and local messages for VPC HA groups and routes each type to its handler; most
 * handlers run their _aroundBody body inside the AsyncSafeAspect around advice. Creation and
 * deletion run as flow chains whose steps are the VpcHaGroupManagerImpl$n classes. Deleting a
 * group goes through the cascade, which sends VpcHaGroupDeletionMsg back to this service's id;
 * that deletion removes the routers and then the affinity group. Overlay messages are mapped to
 * the router's group and queued on the thread facade. The enable-HA callback is registered under
 * ENABLE_HA_TASK for VpcHaGroupVpcVrImpl to find.
 */
package org.fenlario.vpc.ha;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.fenlario.appliancevm.ApplianceVmDeletionMsg;
import org.fenlario.core.aspect.AsyncSafeAspect;
import org.fenlario.core.aspect.LogSafeAspect;
import org.fenlario.core.asyncbatch.While;
import org.fenlario.core.cascade.CascadeFacade;
import org.fenlario.core.cloudbus.CloudBus;
import org.fenlario.core.db.DatabaseFacade;
import org.fenlario.core.db.PrepareDbInitialValueExtensionPoint;
import org.fenlario.core.db.Q;
import org.fenlario.core.thread.ThreadFacade;
import org.fenlario.core.workflow.FlowChainBuilder;
import org.fenlario.header.AbstractService;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.core.NoErrorCompletion;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.core.workflow.FlowChain;
import org.fenlario.header.message.APIMessage;
import org.fenlario.header.message.Message;
import org.fenlario.header.message.OverlayMessage;
import org.fenlario.header.network.service.VirtualRouterHaCallbackStruct;
import org.fenlario.header.network.service.VirtualRouterHaGetCallbackExtensionPoint;
import org.fenlario.header.vm.VmInstanceConstant;
import org.fenlario.header.vo.ResourceVO_;
import org.fenlario.header.vpc.ha.APIChangeVpcHaGroupMonitorIpsEvent;
import org.fenlario.header.vpc.ha.APIChangeVpcHaGroupMonitorIpsMsg;
import org.fenlario.header.vpc.ha.APICreateVpcHaGroupEvent;
import org.fenlario.header.vpc.ha.APICreateVpcHaGroupMsg;
import org.fenlario.header.vpc.ha.APIDeleteVpcHaGroupEvent;
import org.fenlario.header.vpc.ha.APIDeleteVpcHaGroupMsg;
import org.fenlario.header.vpc.ha.APIUpdateVpcHaGroupEvent;
import org.fenlario.header.vpc.ha.APIUpdateVpcHaGroupMsg;
import org.fenlario.header.vpc.ha.VpcHaGroupApplianceVmRefVO;
import org.fenlario.header.vpc.ha.VpcHaGroupConstants;
import org.fenlario.header.vpc.ha.VpcHaGroupDeletionMsg;
import org.fenlario.header.vpc.ha.VpcHaGroupDeletionReply;
import org.fenlario.header.vpc.ha.VpcHaGroupInventory;
import org.fenlario.header.vpc.ha.VpcHaGroupVO;
import org.fenlario.network.service.virtualrouter.VirtualRouterConstant;
import org.fenlario.network.service.virtualrouter.VirtualRouterOverlayInnerMsg;
import org.fenlario.network.service.virtualrouter.VirtualRouterOverlayMsg;
import org.fenlario.network.service.virtualrouter.VirtualRouterVmInventory;
import org.fenlario.network.service.virtualrouter.VirtualRouterVmVO;
import org.fenlario.utils.Utils;
import org.fenlario.utils.logging.CLogger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * The HA-group service: API handlers, the internal deletion, overlay messages to a group's routers
 * and the enable-HA task run on the peers of a router.
 */
public class VpcHaGroupManagerImpl extends AbstractService implements PrepareDbInitialValueExtensionPoint, VirtualRouterHaGetCallbackExtensionPoint {
    static final CLogger logger = Utils.getLogger(VpcHaGroupManagerImpl.class);
    /**
     * Task name shared by getCallback, which registers the enable-HA callback under it, and
     * VpcHaGroupVpcVrImpl.enableHaOnPeers, which submits tasks under it. The two must stay equal
     * or the lookup will not find the callback.
     */
    public static final String ENABLE_HA_TASK = "enableHa";

    @Autowired
    CloudBus bus;
    @Autowired
    DatabaseFacade dbf;
    @Autowired
    CascadeFacade casf;
    @Autowired
    ThreadFacade thdf;
    @Autowired
    VyosHaBackend vyosHaBackend;
    /**
     * Used through access$4 to run the enable-HA task on a router's peers.
     */
    @Autowired
    VpcHaGroupVpcVrImpl haVr;

    /**
     * Static join point descriptions, one per wrapped method. They are built once by ajc$preClinit
     * and handed to Factory.makeJP on each call.
     */
    private static JoinPoint.StaticPart ajc$tjp_0, ajc$tjp_5, ajc$tjp_6, ajc$tjp_7, ajc$tjp_8, ajc$tjp_9, ajc$tjp_10, ajc$tjp_11, ajc$tjp_12;

    static {
        ajc$preClinit();
    }

    /**
     * VpcHaGroupCascadeExtension addresses its VpcHaGroupDeletionMsg with this same id, which is
     * how the deletion reaches this service.
     */
    @Override
    public String getId() {
        return VpcHaGroupConstants.SERVICE_ID;
    }

    /**
     * API messages and internal messages have separate dispatchers. A message whose type neither
     * dispatcher knows goes to the bus's unknown-message handling.
     */
    @Override
    public void handleMessage(Message msg) {
        if (msg instanceof APIMessage) {
            handleApiMessage((APIMessage) msg);
        } else {
            handleLocalMessage(msg);
        }
    }

    private void handleLocalMessage(Message msg) {
        if (msg instanceof VpcHaGroupDeletionMsg) {
            handle((VpcHaGroupDeletionMsg) msg);
        } else if (msg instanceof OverlayMessage) {
            handle((OverlayMessage) msg);
        } else {
            bus.dealWithUnknownMessage(msg);
        }
    }

    private void handleApiMessage(APIMessage msg) {
        if (msg instanceof APICreateVpcHaGroupMsg) {
            handle((APICreateVpcHaGroupMsg) msg);
        } else if (msg instanceof APIUpdateVpcHaGroupMsg) {
            handle((APIUpdateVpcHaGroupMsg) msg);
        } else if (msg instanceof APIChangeVpcHaGroupMonitorIpsMsg) {
            handle((APIChangeVpcHaGroupMonitorIpsMsg) msg);
        } else if (msg instanceof APIDeleteVpcHaGroupMsg) {
            handle((APIDeleteVpcHaGroupMsg) msg);
        } else {
            bus.dealWithUnknownMessage(msg);
        }
    }

    /**
     * Builds the per-group key, for example vpc-ha-group-g1 for group g1.
     */
    String getThreadSyncSignature(String haUuid) {
        return String.format("vpc-ha-group-%s", haUuid);
    }

    // overlay messages of one group run one at a time
    private void handle(OverlayMessage msg) {
        // Each wrapped handler follows the same pattern: build a join point for this call, then
        // run the around advice with a closure over this service, the arguments and the join
        // point.
        JoinPoint jp = Factory.makeJP(ajc$tjp_0, this, this, msg);
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(new VpcHaGroupManagerImpl$AjcClosure1(new Object[]{this, msg, jp}), jp);
    }

    static final void handle_aroundBody0(VpcHaGroupManagerImpl self, OverlayMessage msg, JoinPoint jp) {
        // Only VirtualRouterOverlayMsg is handled. The group is looked up from the router and is
        // null when the router belongs to no group.
        VirtualRouterOverlayMsg omsg = (VirtualRouterOverlayMsg) msg;
        String haUuid = VpcHaGroupOperator.getVpcHaRouterUuidByVrUuid(omsg.getVrUuid());
        // The queued task ($1) carries both the group uuid and the overlay.
        self.thdf.chainSubmit(new VpcHaGroupManagerImpl$1(self, msg, new AsyncBackup[0], haUuid, omsg));
    }

    // sends the inner message to its router and answers the overlay with the router's reply
    void sendMessage(VirtualRouterOverlayMsg msg, NoErrorCompletion completion) {
        // The inner message goes to the virtual-router service instance that owns the router it
        // names. $2 answers the overlay with whatever reply comes back, failed or not, and then
        // calls done, so the completion never sees an error.
        VirtualRouterOverlayInnerMsg inner = (VirtualRouterOverlayInnerMsg) msg.getMessage();
        bus.makeTargetServiceIdByResourceUuid(inner, VirtualRouterConstant.SERVICE_ID, inner.getVmInstanceUuid());
        bus.send(inner, new VpcHaGroupManagerImpl$2(this, msg, completion));
    }

    private void handle(APIUpdateVpcHaGroupMsg msg) {
        JoinPoint jp = Factory.makeJP(ajc$tjp_5, this, this, msg);
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(new VpcHaGroupManagerImpl$AjcClosure11(new Object[]{this, msg, jp}), jp);
    }

    static final void handle_aroundBody10(VpcHaGroupManagerImpl self, APIUpdateVpcHaGroupMsg msg, JoinPoint jp) {
        // Only fields set in the message change; a null name or description keeps the stored
        // value. The event carries the row as refreshed after the update.
        VpcHaGroupVO vo = self.dbf.findByUuid(msg.getUuid(), VpcHaGroupVO.class);
        if (msg.getName() != null) {
            vo.setName(msg.getName());
        }
        if (msg.getDescription() != null) {
            vo.setDescription(msg.getDescription());
        }
        vo = self.dbf.updateAndRefresh(vo);
        APIUpdateVpcHaGroupEvent evt = new APIUpdateVpcHaGroupEvent(msg.getId());
        evt.setInventory(VpcHaGroupInventory.valueOf(vo));
        self.bus.publish(evt);
    }

    private void handle(APICreateVpcHaGroupMsg msg) {
        JoinPoint jp = Factory.makeJP(ajc$tjp_6, this, this, msg);
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(new VpcHaGroupManagerImpl$AjcClosure13(new Object[]{this, msg, jp}), jp);
    }

    static final void handle_aroundBody12(VpcHaGroupManagerImpl self, APICreateVpcHaGroupMsg msg, JoinPoint jp) {
        // $4 receives the new group or the error, together with the event keyed by the API message
        // id.
        self.createVpcHaGroup(msg, new VpcHaGroupManagerImpl$4(self, msg, new AsyncBackup[0], new APICreateVpcHaGroupEvent(msg.getId())));
    }

    private void createVpcHaGroup(APICreateVpcHaGroupMsg msg, ReturnValueCompletion<VpcHaGroupInventory> completion) {
        JoinPoint jp = Factory.makeJP(ajc$tjp_12, this, this, msg, completion);
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(new VpcHaGroupManagerImpl$AjcClosure25(new Object[]{this, msg, completion, jp}), jp);
    }

    // persists the group and its monitor IPs ($14), then gives it an affinity group ($15)
    static final void createVpcHaGroup_aroundBody24(VpcHaGroupManagerImpl self, APICreateVpcHaGroupMsg msg, ReturnValueCompletion completion, JoinPoint jp) {
        FlowChain chain = FlowChainBuilder.newSimpleFlowChain();
        chain.setName(String.format("create-vpcHa-%s", msg.getName()));
        // The order matters: $15 reads the VpcHaGroupVO that $14 puts into the chain's data, and
        // $16 reads it again to answer. A failure in either step goes to $17.
        chain.then(new VpcHaGroupManagerImpl$14(self, msg, chain))
                .then(new VpcHaGroupManagerImpl$15(self, msg, chain))
                .done(new VpcHaGroupManagerImpl$16(self, chain, completion))
                .error(new VpcHaGroupManagerImpl$17(self, completion))
                .start();
    }

    private void handle(APIChangeVpcHaGroupMonitorIpsMsg msg) {
        // The group row is loaded here, before the task is queued, and handed to $3 together with
        // the message and its event.
        VpcHaGroupVO vo = dbf.findByUuid(msg.getUuid(), VpcHaGroupVO.class);
        thdf.chainSubmit(new VpcHaGroupManagerImpl$3(this, msg, new AsyncBackup[0], vo, msg, new APIChangeVpcHaGroupMonitorIpsEvent(msg.getId())));
    }

    private void doDeleteVpcHaRouter(APIDeleteVpcHaGroupMsg msg, Completion completion) {
        JoinPoint jp = Factory.makeJP(ajc$tjp_7, this, this, msg, completion);
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(new VpcHaGroupManagerImpl$AjcClosure15(new Object[]{this, msg, completion, jp}), jp);
    }

    // the cascade of the group: check and delete (permissive) or force delete, then clean up
    static final void doDeleteVpcHaRouter_aroundBody14(VpcHaGroupManagerImpl self, APIDeleteVpcHaGroupMsg msg, Completion completion, JoinPoint jp) {
        // The single group inventory and the VpcHaGroupVO simple name, which is the edge
        // VpcHaGroupCascadeExtension declares, are handed to DeleteVpcHaGroupFlow in a share flow
        // chain.
        VpcHaGroupVO vo = self.dbf.findByUuid(msg.getUuid(), VpcHaGroupVO.class);
        List ctx = Arrays.asList(VpcHaGroupInventory.valueOf(vo));
        FlowChain chain = FlowChainBuilder.newShareFlowChain();
        chain.setName(String.format("delete-vpcHa-router-%s", msg.getUuid()));
        chain.then(new DeleteVpcHaGroupFlow(self, msg, VpcHaGroupVO.class.getSimpleName(), ctx, completion)).start();
    }

    private void handle(APIDeleteVpcHaGroupMsg msg) {
        JoinPoint jp = Factory.makeJP(ajc$tjp_8, this, this, msg);
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(new VpcHaGroupManagerImpl$AjcClosure17(new Object[]{this, msg, jp}), jp);
    }

    static final void handle_aroundBody16(VpcHaGroupManagerImpl self, APIDeleteVpcHaGroupMsg msg, JoinPoint jp) {
        // DeleteVpcHaGroupEventCompletion receives the delete event keyed by the API message id,
        // so the outcome of the deletion is reported against that call.
        self.doDeleteVpcHaRouter(msg, new DeleteVpcHaGroupEventCompletion(self, msg, new AsyncBackup[0], new APIDeleteVpcHaGroupEvent(msg.getId())));
    }

    private void handle(VpcHaGroupDeletionMsg msg) {
        JoinPoint jp = Factory.makeJP(ajc$tjp_9, this, this, msg);
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(new VpcHaGroupManagerImpl$AjcClosure19(new Object[]{this, msg, jp}), jp);
    }

    static final void handle_aroundBody18(VpcHaGroupManagerImpl self, VpcHaGroupDeletionMsg msg, JoinPoint jp) {
        // The deletion is queued through thdf.chainSubmit in $7, with a fresh
        // VpcHaGroupDeletionReply for the cascade's sender.
        self.thdf.chainSubmit(new VpcHaGroupManagerImpl$7(self, msg, new AsyncBackup[0], msg, new VpcHaGroupDeletionReply()));
    }

    void doDeletionVpcHaRouter(VpcHaGroupDeletionMsg msg, Completion completion) {
        JoinPoint jp = Factory.makeJP(ajc$tjp_10, this, this, msg, completion);
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(new VpcHaGroupManagerImpl$AjcClosure21(new Object[]{this, msg, completion, jp}), jp);
    }

    // deletes the group's routers ($8), then its affinity group ($9)
    static final void doDeletionVpcHaRouter_aroundBody20(VpcHaGroupManagerImpl self, VpcHaGroupDeletionMsg msg, Completion completion, JoinPoint jp) {
        FlowChain chain = FlowChainBuilder.newSimpleFlowChain();
        chain.setName(String.format("delete-vpcHa-%s", msg.getUuid()));
        // $10 (done) and $11 (error) both end in the caller's completion.
        chain.then(new VpcHaGroupManagerImpl$8(self, msg))
                .then(new VpcHaGroupManagerImpl$9(self, msg))
                .done(new VpcHaGroupManagerImpl$10(self, completion, new AsyncBackup[0], completion))
                .error(new VpcHaGroupManagerImpl$11(self, completion, new AsyncBackup[0], completion))
                .start();
    }

    void deleteVirtualRouter(List<VirtualRouterVmInventory> vrs, NoErrorCompletion completion) {
        JoinPoint jp = Factory.makeJP(ajc$tjp_11, this, this, vrs, completion);
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(new VpcHaGroupManagerImpl$AjcClosure23(new Object[]{this, vrs, completion, jp}), jp);
    }

    // one router after the other; a failed deletion does not stop the others
    static final void deleteVirtualRouter_aroundBody22(VpcHaGroupManagerImpl self, List vrs, NoErrorCompletion completion, JoinPoint jp) {
        // Each router's group ref row is removed before its deletion is sent, so the router has
        // left the group whatever the deletion's outcome. Example: routers r1 and r2 lose their
        // refs in that order, each deletion is answered through $12, and $13 ends the whole run.
        new While<VirtualRouterVmInventory>(vrs).each((vr, compl) -> {
            // The ref's primary key is the router's uuid, the same value prepareDbInitialValue
            // compares against router rows.
            self.dbf.removeByPrimaryKey(vr.getUuid(), VpcHaGroupApplianceVmRefVO.class);
            ApplianceVmDeletionMsg dmsg = new ApplianceVmDeletionMsg();
            dmsg.setVmInstanceUuid(vr.getUuid());
            // Routed to the VM-instance service instance that owns the router.
            self.bus.makeTargetServiceIdByResourceUuid(dmsg, VmInstanceConstant.SERVICE_ID, vr.getUuid());
            self.bus.send(dmsg, new VpcHaGroupManagerImpl$12(self, compl, new AsyncBackup[0], compl));
        }).run(new VpcHaGroupManagerImpl$13(self, completion, new AsyncBackup[0], completion));
    }

    static void access$4(VpcHaGroupManagerImpl self, String vrUuid, Completion completion) {
        // Runs the enable-HA task for the peers of vrUuid through haVr.
        self.haVr.enableHaOnPeers(vrUuid, completion);
    }

    @Override
    public List<VirtualRouterHaCallbackStruct> getCallback() {
        // Registers a single struct: ENABLE_HA_TASK mapped to the $22 callback.
        // VpcHaGroupVpcVrImpl.submitVirtualRouterHaTask picks this struct out by its type.
        VirtualRouterHaCallbackStruct struct = new VirtualRouterHaCallbackStruct();
        struct.type = ENABLE_HA_TASK;
        struct.callback = new VpcHaGroupManagerImpl$22(this);
        List<VirtualRouterHaCallbackStruct> structs = new ArrayList<>();
        structs.add(struct);
        return structs;
    }

    @Override
    public void prepareDbInitialValue() {
        // The body runs inside the LogSafeAspect around advice, with a closure over this service.
        LogSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_LogSafeAspect$1$bd747a33(this, new VpcHaGroupManagerImpl$AjcClosure27(new Object[]{this}));
    }

    // a router row that is gone leaves no router in its group
    static final void prepareDbInitialValue_aroundBody26(VpcHaGroupManagerImpl self) {
        // Runs one existence query per ref row. Example: with refs for r1 and r2, and only r1
        // still in VirtualRouterVmVO, only the r1 ref remains afterwards.
        for (VpcHaGroupApplianceVmRefVO ref : Q.New(VpcHaGroupApplianceVmRefVO.class).list()) {
            if (!Q.New(VirtualRouterVmVO.class).eq(ResourceVO_.uuid, ref.getUuid()).isExists()) {
                self.dbf.remove(ref);
            }
        }
    }

    /**
     * Runs once from the static initializer, so every join point static part is set before any
     * handler builds a join point.
     */
    private static void ajc$preClinit() {
        Factory f = new Factory("VpcHaGroupManagerImpl.java", VpcHaGroupManagerImpl.class);
        ajc$tjp_0 = sjp(f, "handle", "org.fenlario.header.message.OverlayMessage", "msg");
        ajc$tjp_5 = sjp(f, "handle", "org.fenlario.header.vpc.ha.APIUpdateVpcHaGroupMsg", "msg");
        ajc$tjp_6 = sjp(f, "handle", "org.fenlario.header.vpc.ha.APICreateVpcHaGroupMsg", "msg");
        ajc$tjp_7 = sjp(f, "doDeleteVpcHaRouter", "org.fenlario.header.vpc.ha.APIDeleteVpcHaGroupMsg:org.fenlario.header.core.Completion", "msg:completion");
        ajc$tjp_8 = sjp(f, "handle", "org.fenlario.header.vpc.ha.APIDeleteVpcHaGroupMsg", "msg");
        ajc$tjp_9 = sjp(f, "handle", "org.fenlario.header.vpc.ha.VpcHaGroupDeletionMsg", "msg");
        ajc$tjp_10 = sjp(f, "doDeletionVpcHaRouter", "org.fenlario.header.vpc.ha.VpcHaGroupDeletionMsg:org.fenlario.header.core.Completion", "msg:completion");
        ajc$tjp_11 = sjp(f, "deleteVirtualRouter", "java.util.List:org.fenlario.header.core.NoErrorCompletion", "vrs:completion");
        ajc$tjp_12 = sjp(f, "createVpcHaGroup", "org.fenlario.header.vpc.ha.APICreateVpcHaGroupMsg:org.fenlario.header.core.ReturnValueCompletion", "msg:completion");
    }

    /**
     * Describes a void method-execution join point of this class from its name and its
     * colon-separated parameter types and names.
     */
    private static JoinPoint.StaticPart sjp(Factory f, String name, String types, String names) {
        return f.makeSJP("method-execution", f.makeMethodSig("2", name, "org.fenlario.vpc.ha.VpcHaGroupManagerImpl", types, names, "", "void"), 0);
    }
}
