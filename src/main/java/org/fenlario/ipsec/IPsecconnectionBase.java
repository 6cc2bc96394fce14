/*
 * Routes each incoming message to a private overload whose body runs inside AsyncSafeAspect's
 * around advice, using a join point built from a static part prepared at class load. Request
 * handlers create an API event or reply plus a completion, then either call the work method
 * directly or submit a chain task. The work updates database rows, reloads the shared self field,
 * and, when the connection has both local L3 networks and peer CIDRs, calls VyosIPsecBackend on
 * the virtual router of the first local network. The static access$ methods give nested task and
 * flow classes a way in to doSyncIPsecConnection and the state and attach steps.
 */
package org.fenlario.ipsec;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.fenlario.core.Platform;
import org.fenlario.core.aspect.AsyncSafeAspect;
import org.fenlario.core.cloudbus.CloudBus;
import org.fenlario.core.componentloader.ComponentLoader;
import org.fenlario.core.db.DatabaseFacade;
import org.fenlario.core.db.Q;
import org.fenlario.core.thread.ThreadFacade;
import org.fenlario.core.workflow.FlowChainBuilder;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.message.Message;
import org.fenlario.header.network.l3.L3NetworkInventory;
import org.fenlario.header.network.l3.L3NetworkVO;
import org.fenlario.header.network.service.NetworkServiceManager;
import org.fenlario.ipsec.vyos.VyosIPsecBackend;
import org.fenlario.network.service.vip.VipInventory;
import org.fenlario.network.service.vip.VipVO;
import org.fenlario.network.service.virtualrouter.VirtualRouterManager;

/**
 * One IPsec connection: handles the messages the IPsec service hands to it. Tasks that change the
 * connection are queued under getSyncId().
 */
public class IPsecconnectionBase {
    /**
     * One static part per wrapped method, set once by ajc$preClinit; each makeJP call below reads
     * the one for its own method.
     */
    private static JoinPoint.StaticPart ajc$tjp_0, ajc$tjp_1, ajc$tjp_5, ajc$tjp_6, ajc$tjp_7, ajc$tjp_8, ajc$tjp_9, ajc$tjp_10,
            ajc$tjp_11, ajc$tjp_12, ajc$tjp_13, ajc$tjp_14, ajc$tjp_15, ajc$tjp_16, ajc$tjp_17, ajc$tjp_18, ajc$tjp_19,
            ajc$tjp_20, ajc$tjp_21;

    static {
        // Runs before any instance method can be called, so every static part is set before the
        // first join point is built from it.
        ajc$preClinit();
    }

    /**
     * Not final: replaced after each reload or updateAndRefresh here and in $13$1, so any
     * inventory built from it after a write matches the database; nested classes read and write it
     * as base.self.
     */
    IPsecConnectionVO self;
    /**
     * The components are fetched once in the constructor and are package-private so nested classes
     * can reach them as base.bus, base.dbf and so on.
     */
    final CloudBus bus;
    final DatabaseFacade dbf;
    final ThreadFacade thdf;
    final VirtualRouterManager vrMgr;
    final NetworkServiceManager nwServiceMgr;
    final VyosIPsecBackend backend;

    /**
     * Keeps the given row as self and looks up each collaborator from the platform component
     * loader.
     */
    public IPsecconnectionBase(IPsecConnectionVO self) {
        this.self = self;
        ComponentLoader loader = Platform.getComponentLoader();
        bus = loader.getComponent(CloudBus.class);
        dbf = loader.getComponent(DatabaseFacade.class);
        thdf = loader.getComponent(ThreadFacade.class);
        vrMgr = loader.getComponent(VirtualRouterManager.class);
        nwServiceMgr = loader.getComponent(NetworkServiceManager.class);
        backend = loader.getComponent(VyosIPsecBackend.class);
    }

    /**
     * Example: a connection with UUID abc gives "ipsec-connection-abc"; $6 and $7 return this as
     * their sync signature.
     */
    String getSyncId() {
        return String.format("ipsec-connection-%s", self.getUuid());
    }

    /**
     * The casts pick the matching private overload; a message of any other type goes to
     * bus.dealWithUnknownMessage.
     */
    public void handleMessage(Message msg) {
        if (msg instanceof APIDeleteIPsecConnectionMsg) {
            handle((APIDeleteIPsecConnectionMsg) msg);
        } else if (msg instanceof APIChangeIPsecConnectionMsg) {
            handle((APIChangeIPsecConnectionMsg) msg);
        } else if (msg instanceof APIReconnectIPsecConnectionMsg) {
            handle((APIReconnectIPsecConnectionMsg) msg);
        } else if (msg instanceof APIChangeIPSecConnectionStateMsg) {
            handle((APIChangeIPSecConnectionStateMsg) msg);
        } else if (msg instanceof APIAttachL3NetworksToIPsecConnectionMsg) {
            handle((APIAttachL3NetworksToIPsecConnectionMsg) msg);
        } else if (msg instanceof APIDetachL3NetworksFromIPsecConnectionMsg) {
            handle((APIDetachL3NetworksFromIPsecConnectionMsg) msg);
        } else if (msg instanceof APIAddRemoteCidrsToIPsecConnectionMsg) {
            handle((APIAddRemoteCidrsToIPsecConnectionMsg) msg);
        } else if (msg instanceof APIRemoveRemoteCidrsFromIPsecConnectionMsg) {
            handle((APIRemoveRemoteCidrsFromIPsecConnectionMsg) msg);
        } else if (msg instanceof IPsecConnectionDeletionMsg) {
            handle((IPsecConnectionDeletionMsg) msg);
        } else if (msg instanceof IPsecConnectionSyncMsg) {
            handle((IPsecConnectionSyncMsg) msg);
        } else {
            bus.dealWithUnknownMessage(msg);
        }
    }

    /**
     * Submits a $4 chain task with a new event carrying the message id; the message also serves as
     * its backup.
     */
    private void handle(APIChangeIPsecConnectionMsg msg) {
        thdf.chainSubmit(new IPsecconnectionBase$4(this, msg, new AsyncBackup[0], msg, new APIChangeIPsecConnectionEvent(msg.getId())));
    }

    /**
     * Submits a $3 chain task with a new reconnect event carrying the message id; the message also
     * serves as its backup.
     */
    private void handle(APIReconnectIPsecConnectionMsg msg) {
        thdf.chainSubmit(new IPsecconnectionBase$3(this, msg, new AsyncBackup[0], msg, new APIReconnectIPsecConnectionEvent(msg.getId())));
    }

    // the router the connection is on: the one of its first local L3 network
    IPsecConnectionSyncMsg syncMsg(IPsecConnectionInventory inv, String l3Uuid) {
        IPsecConnectionSyncMsg smsg = new IPsecConnectionSyncMsg();
        smsg.setInv(inv);
        smsg.setL3NetworkUuid(l3Uuid);
        // l3Uuid must name an existing L3 network: its row is loaded, turned into an inventory,
        // and vrMgr resolves the router VM from it.
        smsg.setVr(vrMgr.getVirtualRouterVm(L3NetworkInventory.valueOf(dbf.findByUuid(l3Uuid, L3NetworkVO.class))));
        return smsg;
    }

    // ---- woven methods: each runs its body through AsyncSafeAspect ----

    void doDeleteIPsecConnection(APIDeleteIPsecConnectionMsg msg, Completion completion) {
        // Packs this, the arguments and the join point into a closure; the body in
        // doDeleteIPsecConnection_aroundBody0 runs when the aspect's around advice proceeds.
        JoinPoint jp = Factory.makeJP(ajc$tjp_0, this, this, msg, completion);
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(new IPsecconnectionBase$AjcClosure1(new Object[]{this, msg, completion, jp}), jp);
    }

    static final void doDeleteIPsecConnection_aroundBody0(IPsecconnectionBase ajc$this, APIDeleteIPsecConnectionMsg msg, Completion completion, JoinPoint jp) {
        // removed from its router, its VIP and the database
        VipInventory vip = VipInventory.valueOf(ajc$this.dbf.findByUuid(ajc$this.self.getVipUuid(), VipVO.class));
        // The connection's VIP is loaded from its vipUuid, and the backend gets a one-element list
        // holding only this row; completion receives the backend's result.
        ajc$this.backend.deleteIPsecConnections(Collections.singletonList(ajc$this.self), vip, completion);
    }

    private void handle(APIDeleteIPsecConnectionMsg msg) {
        JoinPoint jp = Factory.makeJP(ajc$tjp_1, this, this, msg);
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(new IPsecconnectionBase$AjcClosure3(new Object[]{this, msg, jp}), jp);
    }

    /**
     * Not submitted through chainSubmit: the delete runs straight away with a $2 completion built
     * from the message and a new event carrying its id.
     */
    static final void handle_aroundBody2(IPsecconnectionBase ajc$this, APIDeleteIPsecConnectionMsg msg, JoinPoint jp) {
        APIDeleteIPsecConnectionEvent evt = new APIDeleteIPsecConnectionEvent(msg.getId());
        ajc$this.doDeleteIPsecConnection(msg, new IPsecconnectionBase$2(ajc$this, msg, new AsyncBackup[0], evt));
    }

    void doChangeIPSecConnectionState(APIChangeIPSecConnectionStateMsg msg, Completion completion) {
        JoinPoint jp = Factory.makeJP(ajc$tjp_5, this, this, msg, completion);
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(new IPsecconnectionBase$AjcClosure11(new Object[]{this, msg, completion, jp}), jp);
    }

    /**
     * "enable" gives Enabled; any other value, including null, gives Disabled, since equals is
     * called on the literal. updateAndRefresh writes the row and replaces self before the
     * inventory is built.
     */
    static final void doChangeIPSecConnectionState_aroundBody10(IPsecconnectionBase ajc$this, APIChangeIPSecConnectionStateMsg msg, Completion completion, JoinPoint jp) {
        ajc$this.self.setState("enable".equals(msg.getStateEvent()) ? "Enabled" : "Disabled");
        ajc$this.self = ajc$this.dbf.updateAndRefresh(ajc$this.self);
        IPsecConnectionInventory inv = IPsecConnectionInventory.valueOf(ajc$this.self);
        // a connection without local networks or peer CIDRs is on no router
        if (inv.getLocalL3Networks().isEmpty() || inv.getPeerCidrSignatures().isEmpty()) {
            completion.success();
            return;
        }
        // Example: local networks [L1, L2] use the router of L1; the inventory goes to the backend
        // as a one-element list.
        IPsecConnectionSyncMsg smsg = ajc$this.syncMsg(inv, inv.getLocalL3Networks().get(0));
        ajc$this.backend.updateIPsecConnectionState(smsg.getVr(), Arrays.asList(inv), completion);
    }

    private void handle(APIChangeIPSecConnectionStateMsg msg) {
        JoinPoint jp = Factory.makeJP(ajc$tjp_6, this, this, msg);
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(new IPsecconnectionBase$AjcClosure13(new Object[]{this, msg, jp}), jp);
    }

    /**
     * Submits a $6 chain task with a new state event carrying the message id.
     */
    static final void handle_aroundBody12(IPsecconnectionBase ajc$this, APIChangeIPSecConnectionStateMsg msg, JoinPoint jp) {
        ajc$this.thdf.chainSubmit(new IPsecconnectionBase$6(ajc$this, msg, new APIChangeIPSecConnectionStateEvent(msg.getId())));
    }

    private void doSyncIPsecConnection(IPsecConstants.IPsecBackendAction action, IPsecConnectionSyncMsg msg, Completion completion) {
        JoinPoint jp = Factory.makeJP(ajc$tjp_7, this, this, new Object[]{action, msg, completion});
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(new IPsecconnectionBase$AjcClosure15(new Object[]{this, action, msg, completion, jp}), jp);
    }

    /**
     * CREATE, SYNC, DELETE and RECONNECT each map to one backend call that receives the
     * completion. NONE and any other value, including null, end with completion.success and no
     * router call.
     */
    static final void doSyncIPsecConnection_aroundBody14(IPsecconnectionBase ajc$this, IPsecConstants.IPsecBackendAction action, IPsecConnectionSyncMsg msg, Completion completion, JoinPoint jp) {
        if (action == IPsecConstants.IPsecBackendAction.CREATE) {
            ajc$this.backend.createIPsecConnection(msg, completion);
        } else if (action == IPsecConstants.IPsecBackendAction.SYNC) {
            ajc$this.backend.syncIPsecConnection(msg, completion);
        } else if (action == IPsecConstants.IPsecBackendAction.DELETE) {
            ajc$this.backend.deleteIPsecConnection(msg, completion);
        } else if (action == IPsecConstants.IPsecBackendAction.RECONNECT) {
            ajc$this.backend.reconnectIPsecConnection(msg, completion);
        } else {
            completion.success();
        }
    }

    void doAttachL3NetworkToIPsecConnection(APIAttachL3NetworksToIPsecConnectionMsg msg, Completion completion) {
        JoinPoint jp = Factory.makeJP(ajc$tjp_8, this, this, msg, completion);
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(new IPsecconnectionBase$AjcClosure17(new Object[]{this, msg, completion, jp}), jp);
    }

    /**
     * Builds a share flow chain named after the connection UUID, with $9 as its only part, and
     * starts it.
     */
    static final void doAttachL3NetworkToIPsecConnection_aroundBody16(IPsecconnectionBase ajc$this, APIAttachL3NetworksToIPsecConnectionMsg msg, Completion completion, JoinPoint jp) {
        FlowChainBuilder.newShareFlowChain().setName(String.format("attach-l3-networks-to-ipsec-%s", ajc$this.self.getUuid()))
                .then(new IPsecconnectionBase$9(ajc$this, completion, msg)).start();
    }

    private void handle(APIAttachL3NetworksToIPsecConnectionMsg msg) {
        JoinPoint jp = Factory.makeJP(ajc$tjp_9, this, this, msg);
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(new IPsecconnectionBase$AjcClosure19(new Object[]{this, msg, jp}), jp);
    }

    /**
     * Submits a $7 chain task with a new attach event carrying the message id.
     */
    static final void handle_aroundBody18(IPsecconnectionBase ajc$this, APIAttachL3NetworksToIPsecConnectionMsg msg, JoinPoint jp) {
        ajc$this.thdf.chainSubmit(new IPsecconnectionBase$7(ajc$this, msg, new APIAttachL3NetworksToIPsecConnectionEvent(msg.getId())));
    }

    void doDetachL3NetworkFromIPsecConnection(APIDetachL3NetworksFromIPsecConnectionMsg msg, Completion completion) {
        JoinPoint jp = Factory.makeJP(ajc$tjp_10, this, this, msg, completion);
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(new IPsecconnectionBase$AjcClosure21(new Object[]{this, msg, completion, jp}), jp);
    }

    static final void doDetachL3NetworkFromIPsecConnection_aroundBody20(IPsecconnectionBase ajc$this, APIDetachL3NetworksFromIPsecConnectionMsg msg, Completion completion, JoinPoint jp) {
        // Captured before the refs are removed: the router and the early exit depend on the
        // networks the connection had before the detach.
        IPsecConnectionInventory invOld = IPsecConnectionInventory.valueOf(ajc$this.self);
        // Only refs of this connection whose network is in the request match; UUIDs that are not
        // attached match nothing.
        List<IPsecL3NetworkRefVO> refs = Q.New(IPsecL3NetworkRefVO.class).eq(IPsecL3NetworkRefVO_.connectionUuid, ajc$this.self.getUuid())
                .in(IPsecL3NetworkRefVO_.l3NetworkUuid, msg.getL3NetworkUuids()).list();
        ajc$this.dbf.removeCollection(refs, IPsecL3NetworkRefVO.class);
        // Reloads self so the inventory below reflects the removal.
        ajc$this.self = ajc$this.dbf.reload(ajc$this.self);
        // the connection was on no router
        if (invOld.getLocalL3Networks().isEmpty() || invOld.getPeerCidrSignatures().isEmpty()) {
            completion.success();
            return;
        }
        // the router is the one of the networks it had; without local networks left it goes from the router
        IPsecConnectionInventory inv = IPsecConnectionInventory.valueOf(ajc$this.self);
        // The first old network may be one just detached, so the router comes from invOld.
        // Example: old [A, B], detach A leaves [B] and still uses A's router.
        IPsecConnectionSyncMsg smsg = ajc$this.syncMsg(inv, invOld.getLocalL3Networks().get(0));
        // With old [A, B], detaching A leaves [B], so skip_vip_release is true and the action is
        // SYNC. Detaching both leaves [], so skip_vip_release is false and the action is DELETE.
        smsg.setSkip_vip_release(!inv.getLocalL3Networks().isEmpty());
        ajc$this.doSyncIPsecConnection(inv.getLocalL3Networks().isEmpty() ? IPsecConstants.IPsecBackendAction.DELETE : IPsecConstants.IPsecBackendAction.SYNC, smsg, completion);
    }

    private void handle(APIDetachL3NetworksFromIPsecConnectionMsg msg) {
        JoinPoint jp = Factory.makeJP(ajc$tjp_11, this, this, msg);
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(new IPsecconnectionBase$AjcClosure23(new Object[]{this, msg, jp}), jp);
    }

    /**
     * Runs directly, not through chainSubmit, so there is no chain to advance and the $10
     * completion's follow-up is a no-op; $10 still publishes the event on success and on failure.
     */
    static final void handle_aroundBody22(IPsecconnectionBase ajc$this, APIDetachL3NetworksFromIPsecConnectionMsg msg, JoinPoint jp) {
        APIDetachL3NetworksFromIPsecConnectionEvent evt = new APIDetachL3NetworksFromIPsecConnectionEvent(msg.getId());
        ajc$this.doDetachL3NetworkFromIPsecConnection(msg, new IPsecconnectionBase$10(ajc$this, msg, evt, evt::setInventory, () -> {
        }));
    }

    void doAttachRemoteCIDRToIPsecConnection(APIAddRemoteCidrsToIPsecConnectionMsg msg, Completion completion) {
        JoinPoint jp = Factory.makeJP(ajc$tjp_12, this, this, msg, completion);
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(new IPsecconnectionBase$AjcClosure25(new Object[]{this, msg, completion, jp}), jp);
    }

    /**
     * Builds a share flow chain named after the connection UUID with $13 as its only part: its
     * flows write the peer CIDR rows, then apply the chosen action on the router.
     */
    static final void doAttachRemoteCIDRToIPsecConnection_aroundBody24(IPsecconnectionBase ajc$this, APIAddRemoteCidrsToIPsecConnectionMsg msg, Completion completion, JoinPoint jp) {
        FlowChainBuilder.newShareFlowChain().setName(String.format("add-remote-cidrs-to-ipsec-%s", ajc$this.self.getUuid()))
                .then(new IPsecconnectionBase$13(ajc$this, completion, msg)).start();
    }

    private void handle(APIAddRemoteCidrsToIPsecConnectionMsg msg) {
        JoinPoint jp = Factory.makeJP(ajc$tjp_13, this, this, msg);
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(new IPsecconnectionBase$AjcClosure27(new Object[]{this, msg, jp}), jp);
    }

    /**
     * Submits a $14 chain task with a new add-CIDRs event carrying the message id; the message
     * also serves as its backup.
     */
    static final void handle_aroundBody26(IPsecconnectionBase ajc$this, APIAddRemoteCidrsToIPsecConnectionMsg msg, JoinPoint jp) {
        ajc$this.thdf.chainSubmit(new IPsecconnectionBase$14(ajc$this, msg, new AsyncBackup[0], msg, new APIAddRemoteCidrsToIPsecConnectionEvent(msg.getId())));
    }

    void doDetachRemoteCIDRFromIPsecConnection(APIRemoveRemoteCidrsFromIPsecConnectionMsg msg, Completion completion) {
        JoinPoint jp = Factory.makeJP(ajc$tjp_14, this, this, msg, completion);
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(new IPsecconnectionBase$AjcClosure29(new Object[]{this, msg, completion, jp}), jp);
    }

    /**
     * Builds a share flow chain named after the connection UUID with $15 as its only part, and
     * starts it.
     */
    static final void doDetachRemoteCIDRFromIPsecConnection_aroundBody28(IPsecconnectionBase ajc$this, APIRemoveRemoteCidrsFromIPsecConnectionMsg msg, Completion completion, JoinPoint jp) {
        FlowChainBuilder.newShareFlowChain().setName(String.format("remove-remote-cidrs-from-ipsec-%s", ajc$this.self.getUuid()))
                .then(new IPsecconnectionBase$15(ajc$this, completion, msg)).start();
    }

    private void handle(APIRemoveRemoteCidrsFromIPsecConnectionMsg msg) {
        JoinPoint jp = Factory.makeJP(ajc$tjp_15, this, this, msg);
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(new IPsecconnectionBase$AjcClosure31(new Object[]{this, msg, jp}), jp);
    }

    /**
     * Like the detach handler, runs directly with a no-op follow-up; the $10 completion fills and
     * publishes the event.
     */
    static final void handle_aroundBody30(IPsecconnectionBase ajc$this, APIRemoveRemoteCidrsFromIPsecConnectionMsg msg, JoinPoint jp) {
        APIRemoveRemoteCidrsFromIPsecConnectionEvent evt = new APIRemoveRemoteCidrsFromIPsecConnectionEvent(msg.getId());
        ajc$this.doDetachRemoteCIDRFromIPsecConnection(msg, new IPsecconnectionBase$10(ajc$this, msg, evt, evt::setInventory, () -> {
        }));
    }

    void doDeletionIPsecConnection(IPsecConnectionDeletionMsg msg, Completion completion) {
        JoinPoint jp = Factory.makeJP(ajc$tjp_16, this, this, msg, completion);
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(new IPsecconnectionBase$AjcClosure33(new Object[]{this, msg, completion, jp}), jp);
    }

    static final void doDeletionIPsecConnection_aroundBody32(IPsecconnectionBase ajc$this, IPsecConnectionDeletionMsg msg, Completion completion, JoinPoint jp) {
        // Same steps as the API delete: the VIP is loaded from self's vipUuid and the backend
        // removes this single connection.
        VipInventory vip = VipInventory.valueOf(ajc$this.dbf.findByUuid(ajc$this.self.getVipUuid(), VipVO.class));
        ajc$this.backend.deleteIPsecConnections(Collections.singletonList(ajc$this.self), vip, completion);
    }

    private void handle(IPsecConnectionDeletionMsg msg) {
        JoinPoint jp = Factory.makeJP(ajc$tjp_17, this, this, msg);
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(new IPsecconnectionBase$AjcClosure35(new Object[]{this, msg, jp}), jp);
    }

    static final void handle_aroundBody34(IPsecconnectionBase ajc$this, IPsecConnectionDeletionMsg msg, JoinPoint jp) {
        // The $12 completion answers the internal message with a new deletion reply, which carries
        // the error if the backend fails.
        ajc$this.doDeletionIPsecConnection(msg, new IPsecconnectionBase$12(ajc$this, msg, new IPsecConnectionDeletionReply()));
    }

    private void handle(IPsecConnectionSyncMsg msg) {
        JoinPoint jp = Factory.makeJP(ajc$tjp_18, this, this, msg);
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(new IPsecconnectionBase$AjcClosure37(new Object[]{this, msg, jp}), jp);
    }

    static final void handle_aroundBody36(IPsecconnectionBase ajc$this, IPsecConnectionSyncMsg msg, JoinPoint jp) {
        // Submits a $20 chain task with a new sync reply; the message also serves as its backup.
        ajc$this.thdf.chainSubmit(new IPsecconnectionBase$20(ajc$this, msg, new AsyncBackup[0], msg, new IPsecConnectionSyncReply()));
    }

    // ---- accessors for the inner classes, woven like the methods they call ----

    static void access$2(IPsecconnectionBase base, IPsecConstants.IPsecBackendAction action, IPsecConnectionSyncMsg msg, Completion completion) {
        // Static, so the join point has null this and target; base is passed as the first argument
        // instead.
        JoinPoint jp = Factory.makeJP(ajc$tjp_19, null, null, new Object[]{base, action, msg, completion});
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(new IPsecconnectionBase$AjcClosure39(new Object[]{base, action, msg, completion, jp}), jp);
    }

    static final void access$2_aroundBody38(IPsecconnectionBase base, IPsecConstants.IPsecBackendAction action, IPsecConnectionSyncMsg msg, Completion completion, JoinPoint jp) {
        // Forwards to doSyncIPsecConnection, whose own body also runs inside the aspect's around
        // advice.
        base.doSyncIPsecConnection(action, msg, completion);
    }

    static void access$3(IPsecconnectionBase base, APIChangeIPSecConnectionStateMsg msg, Completion completion) {
        JoinPoint jp = Factory.makeJP(ajc$tjp_20, null, null, new Object[]{base, msg, completion});
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(new IPsecconnectionBase$AjcClosure41(new Object[]{base, msg, completion, jp}), jp);
    }

    static final void access$3_aroundBody40(IPsecconnectionBase base, APIChangeIPSecConnectionStateMsg msg, Completion completion, JoinPoint jp) {
        // Forwards to doChangeIPSecConnectionState, which goes through the around advice in turn.
        base.doChangeIPSecConnectionState(msg, completion);
    }

    static void access$5(IPsecconnectionBase base, APIAttachL3NetworksToIPsecConnectionMsg msg, Completion completion) {
        JoinPoint jp = Factory.makeJP(ajc$tjp_21, null, null, new Object[]{base, msg, completion});
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(new IPsecconnectionBase$AjcClosure43(new Object[]{base, msg, completion, jp}), jp);
    }

    static final void access$5_aroundBody42(IPsecconnectionBase base, APIAttachL3NetworksToIPsecConnectionMsg msg, Completion completion, JoinPoint jp) {
        // Forwards to doAttachL3NetworkToIPsecConnection, which goes through the around advice in
        // turn.
        base.doAttachL3NetworkToIPsecConnection(msg, completion);
    }

    private static JoinPoint.StaticPart sjp(Factory f, String mods, String name, String types, String names) {
        return f.makeSJP("method-execution", f.makeMethodSig(mods, name, "org.fenlario.ipsec.IPsecconnectionBase", types, names, "", "void"), 0);
    }

    private static void ajc$preClinit() {
        Factory f = new Factory("IPsecconnectionBase.java", IPsecconnectionBase.class);
        // p prefixes package names, c appends Completion with its leading colon, and b puts
        // IPsecconnectionBase first for the static accessors. Example: tjp_0's types read
        // org.fenlario.ipsec.APIDeleteIPsecConnectionMsg:org.fenlario.header.core.Completion.
        String p = "org.fenlario.ipsec.", c = ":org.fenlario.header.core.Completion", b = p + "IPsecconnectionBase:";
        ajc$tjp_0 = sjp(f, "0", "doDeleteIPsecConnection", p + "APIDeleteIPsecConnectionMsg" + c, "msg:completion");
        ajc$tjp_1 = sjp(f, "2", "handle", p + "APIDeleteIPsecConnectionMsg", "msg");
        ajc$tjp_5 = sjp(f, "0", "doChangeIPSecConnectionState", p + "APIChangeIPSecConnectionStateMsg" + c, "msg:completion");
        ajc$tjp_6 = sjp(f, "2", "handle", p + "APIChangeIPSecConnectionStateMsg", "msg");
        ajc$tjp_7 = sjp(f, "2", "doSyncIPsecConnection", p + "IPsecConstants$IPsecBackendAction:" + p + "IPsecConnectionSyncMsg" + c, "action:msg:completion");
        ajc$tjp_8 = sjp(f, "0", "doAttachL3NetworkToIPsecConnection", p + "APIAttachL3NetworksToIPsecConnectionMsg" + c, "msg:completion");
        ajc$tjp_9 = sjp(f, "2", "handle", p + "APIAttachL3NetworksToIPsecConnectionMsg", "msg");
        ajc$tjp_10 = sjp(f, "0", "doDetachL3NetworkFromIPsecConnection", p + "APIDetachL3NetworksFromIPsecConnectionMsg" + c, "msg:completion");
        ajc$tjp_11 = sjp(f, "2", "handle", p + "APIDetachL3NetworksFromIPsecConnectionMsg", "msg");
        ajc$tjp_12 = sjp(f, "0", "doAttachRemoteCIDRToIPsecConnection", p + "APIAddRemoteCidrsToIPsecConnectionMsg" + c, "msg:completion");
        ajc$tjp_13 = sjp(f, "2", "handle", p + "APIAddRemoteCidrsToIPsecConnectionMsg", "msg");
        ajc$tjp_14 = sjp(f, "0", "doDetachRemoteCIDRFromIPsecConnection", p + "APIRemoveRemoteCidrsFromIPsecConnectionMsg" + c, "msg:completion");
        ajc$tjp_15 = sjp(f, "2", "handle", p + "APIRemoveRemoteCidrsFromIPsecConnectionMsg", "msg");
        ajc$tjp_16 = sjp(f, "0", "doDeletionIPsecConnection", p + "IPsecConnectionDeletionMsg" + c, "msg:completion");
        ajc$tjp_17 = sjp(f, "2", "handle", p + "IPsecConnectionDeletionMsg", "msg");
        ajc$tjp_18 = sjp(f, "2", "handle", p + "IPsecConnectionSyncMsg", "msg");
        // The static accessors take base as their first parameter, so their names run arg0 to
        // arg3, one more than the method they forward to.
        ajc$tjp_19 = sjp(f, "1008", "access$2", b + p + "IPsecConstants$IPsecBackendAction:" + p + "IPsecConnectionSyncMsg" + c, "arg0:arg1:arg2:arg3");
        ajc$tjp_20 = sjp(f, "1008", "access$3", b + p + "APIChangeIPSecConnectionStateMsg" + c, "arg0:arg1:arg2");
        ajc$tjp_21 = sjp(f, "1008", "access$5", b + p + "APIAttachL3NetworksToIPsecConnectionMsg" + c, "arg0:arg1:arg2");
    }
}
