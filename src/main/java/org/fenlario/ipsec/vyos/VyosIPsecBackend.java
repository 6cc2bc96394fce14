/*
 * Drives IPsec connections on VPC virtual routers by sending agent commands over the cloud bus,
 * then repeating the change on the rest of the router's HA group. Each single-router call builds
 * its IPsecInfo list through cmd() and createIPsecInfo and goes out through callRouter, with a bus
 * callback that turns the agent reply into one completion call. Create, delete and bulk delete on
 * a VIP are flow chains whose router step chains an HA task before the trigger moves on. The
 * group's other routers run those tasks through the handlers getCallback() registers under the
 * same names.
 */
package org.fenlario.ipsec.vyos;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.fenlario.core.cloudbus.CloudBus;
import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.core.db.DatabaseFacade;
import org.fenlario.core.db.Q;
import org.fenlario.core.workflow.FlowChainBuilder;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.core.workflow.FlowChain;
import org.fenlario.header.network.l3.L3NetworkInventory;
import org.fenlario.header.network.l3.L3NetworkVO;
import org.fenlario.header.network.service.NetworkServiceManager;
import org.fenlario.header.network.service.VirtualRouterHaCallbackInterface;
import org.fenlario.header.network.service.VirtualRouterHaCallbackStruct;
import org.fenlario.header.network.service.VirtualRouterHaGetCallbackExtensionPoint;
import org.fenlario.header.network.service.VirtualRouterHaTask;
import org.fenlario.header.vo.ResourceVO_;
import org.fenlario.ipsec.IPsecConnectionInventory;
import org.fenlario.ipsec.IPsecConnectionSyncMsg;
import org.fenlario.ipsec.IPsecConnectionVO;
import org.fenlario.ipsec.IPsecConnectionVO_;
import org.fenlario.ipsec.IPsecConstants;
import org.fenlario.network.service.vip.VipInventory;
import org.fenlario.network.service.vip.VipVO;
import org.fenlario.network.service.virtualrouter.VirtualRouterAsyncHttpCallMsg;
import org.fenlario.network.service.virtualrouter.VirtualRouterConstant;
import org.fenlario.network.service.virtualrouter.VirtualRouterManager;
import org.fenlario.network.service.virtualrouter.VirtualRouterNetworkServiceProxy;
import org.fenlario.network.service.virtualrouter.VirtualRouterVmInventory;
import org.fenlario.network.service.virtualrouter.VirtualRouterVmVO;
import org.fenlario.utils.Utils;
import org.fenlario.utils.gson.JSONObjectUtil;
import org.fenlario.utils.logging.CLogger;
import org.fenlario.vpc.ha.VpcHaGroupVpcVrImpl;

/**
 * The router side of IPsec: puts connections on the VPC router through its agent, and on the other
 * routers of the router's HA group through the HA tasks registered in getCallback().
 */
public class VyosIPsecBackend implements VirtualRouterHaGetCallbackExtensionPoint {
    static final CLogger logger = Utils.getLogger(VyosIPsecBackend.class);

    @Autowired
    DatabaseFacade dbf;
    @Autowired
    CloudBus bus;
    @Autowired
    VirtualRouterManager vrMgr;
    @Autowired
    NetworkServiceManager nwServiceMgr;
    @Autowired
    VirtualRouterNetworkServiceProxy vipProxy;
    /**
     * Only submitHaTask uses this; it carries each HA task to the group's other routers.
     */
    @Autowired
    VpcHaGroupVpcVrImpl haVr;

    // one connection as the router agent gets it
    public static class IPsecInfo {
        /**
         * createIPsecInfo fills every field from the inventory, except localAddress, which comes
         * from the VIP record.
         */
        public String uuid;
        public String state;
        public String localAddress;
        public String peerAddress;
        /**
         * Filled with a new ArrayList copy of the inventory's local L3 CIDRs.
         */
        public List<String> localCidrs;
        public List<String> peerCidrs;
        public String authMode;
        public String authKey;
        public String ikeAuthAlgorithm;
        public String ikeEncryptionAlgorithm;
        public int ikeDhGroup;
        public String policyAuthAlgorithm;
        public String policyEncryptionAlgorithm;
        public String pfs;
        public String policyMode;
        public String transformProtocol;
        public String ikeVersion;
        public String idType;
        public String localId;
        public String remoteId;
        /**
         * Both lifetimes are longs taken as they are from the inventory; no unit conversion
         * happens here.
         */
        public long ikeLifeTime;
        public long lifeTime;
    }

    public static class IPsecConnectionCmd {
        public List<IPsecInfo> infos;
    }

    /**
     * Carries the same infos list as a plain command plus the target version; updateIpsecVersion
     * fills both in one message.
     */
    public static class UpdateIpsecVersionCmd extends IPsecConnectionCmd {
        public String version;
    }

    public static class GetIPsecLogCmd {
        public int lines;
    }

    /**
     * There are no setters, so success and error arrive only by deserializing the agent's answer,
     * as VyosIPsecBackend$13 does with toResponse.
     */
    public static class AgentRsp {
        private boolean success;
        private String error;

        public boolean isSuccess() { return success; }
        public String getError() { return error; }
    }

    // answer to create, sync and reconnect: the tunnel status (IPSecStatus name) of each connection sent
    public static class CreateIPsecConnectionRsp extends AgentRsp {
        /**
         * Keyed by connection uuid. VyosIPsecBackend$13 writes each value into that connection's
         * status column, so a uuid missing from the map keeps its old status.
         */
        public Map<String, String> status;
    }

    public static class UpdateIPsecConnectionRsp extends AgentRsp {
    }

    public static class DeleteIPsecConnectionRsp extends AgentRsp {
    }

    public static class GetIPsecLogRsp extends AgentRsp {
        public String ipsecLog;
    }

    @Override
    public List<VirtualRouterHaCallbackStruct> getCallback() {
        // Five task names, each bound to its handler. Every task name this class passes to
        // submitHaTask appears here, so another router of the group can find a handler for it.
        return Arrays.asList(haCallback(VyosIPsecConstants.CHANGE_IPSEC_VERSION_TASK, new VyosIPsecBackend$16(this)),
                haCallback(VyosIPsecConstants.UPDATE_IPSEC_CONNECTION_TASK, new VyosIPsecBackend$17(this)),
                haCallback(VyosIPsecConstants.SYNC_IPSEC_CONNECTION_TASK, new VyosIPsecBackend$18(this)),
                haCallback(VyosIPsecConstants.DELETE_IPSEC_CONNECTION_TASK, new VyosIPsecBackend$19(this)),
                haCallback(VyosIPsecConstants.CREATE_IPSEC_CONNECTION_TASK, new VyosIPsecBackend$20(this)));
    }

    /**
     * Pairs a task name with its handler in the struct form the HA extension point returns.
     */
    private static VirtualRouterHaCallbackStruct haCallback(String type, VirtualRouterHaCallbackInterface callback) {
        VirtualRouterHaCallbackStruct struct = new VirtualRouterHaCallbackStruct();
        struct.type = type;
        struct.callback = callback;
        return struct;
    }

    // runs the task on the other routers of vrUuid's HA group (at once successful without a group)
    void submitHaTask(String taskName, String vrUuid, Object data, Completion completion) {
        VirtualRouterHaTask task = new VirtualRouterHaTask();
        task.setTaskName(taskName);
        task.setOriginatorUuid(vrUuid);
        // The data is serialized here, and its content depends on the caller: create and delete
        // send one connection, update and sync send a list, and CHANGE_IPSEC_VERSION_TASK sends
        // only the version string.
        task.setJsonData(JSONObjectUtil.toJsonString(data));
        haVr.submitVirtualRouterHaTask(task, completion);
    }

    /**
     * All agent calls go through here. vrUuid picks both the router that runs the command and,
     * through makeTargetServiceIdByResourceUuid, the service instance that handles the message;
     * the reply goes to the given callback.
     */
    void callRouter(String vrUuid, String path, Object cmd, CloudBusCallBack callback) {
        VirtualRouterAsyncHttpCallMsg msg = new VirtualRouterAsyncHttpCallMsg();
        msg.setVmInstanceUuid(vrUuid);
        msg.setPath(path);
        msg.setCommand(cmd);
        bus.makeTargetServiceIdByResourceUuid(msg, VirtualRouterConstant.SERVICE_ID, vrUuid);
        bus.send(msg, callback);
    }

    /**
     * Reads the database once per connection to get the VIP's IP; every other field is copied from
     * the inventory getters.
     */
    IPsecInfo createIPsecInfo(IPsecConnectionInventory inv, VirtualRouterVmInventory vr) {
        IPsecInfo info = new IPsecInfo();
        info.uuid = inv.getUuid();
        info.state = inv.getState();
        info.localAddress = dbf.findByUuid(inv.getVipUuid(), VipVO.class).getIp();
        info.peerAddress = inv.getPeerAddress();
        info.localCidrs = new ArrayList<>(inv.getLocalL3Cidrs());
        info.peerCidrs = inv.getPeerCidrSignatures();
        info.authMode = inv.getAuthMode();
        info.authKey = inv.getAuthKey();
        info.ikeAuthAlgorithm = inv.getIkeAuthAlgorithm();
        info.ikeEncryptionAlgorithm = inv.getIkeEncryptionAlgorithm();
        info.ikeDhGroup = inv.getIkeDhGroup();
        info.policyAuthAlgorithm = inv.getPolicyAuthAlgorithm();
        info.policyEncryptionAlgorithm = inv.getPolicyEncryptionAlgorithm();
        info.pfs = inv.getPfs();
        info.policyMode = inv.getPolicyMode();
        info.transformProtocol = inv.getTransformProtocol();
        info.ikeVersion = inv.getIkeVersion();
        info.idType = inv.getIdType();
        info.localId = inv.getLocalId();
        info.remoteId = inv.getRemoteId();
        info.ikeLifeTime = inv.getIkeLifeTime();
        info.lifeTime = inv.getLifeTime();
        return info;
    }

    /**
     * Maps each inventory to an IPsecInfo in list order, so the agent receives connections in the
     * order given. An empty list yields an empty infos list.
     */
    private IPsecConnectionCmd cmd(VirtualRouterVmInventory vr, List<IPsecConnectionInventory> invs) {
        IPsecConnectionCmd cmd = new IPsecConnectionCmd();
        cmd.infos = invs.stream().map(inv -> createIPsecInfo(inv, vr)).collect(Collectors.toList());
        return cmd;
    }

    /**
     * Only logs the router uuid at debug level.
     */
    void fireFirewallEvent(String vrUuid) {
        logger.debug(String.format("firewall rules of virtual router[uuid:%s] changed by IPsec", vrUuid));
    }

    // ---- calls to one router (the HA callbacks make these on the other routers of a group) ----

    public void createIpsecConnection(VirtualRouterVmInventory vr, IPsecConnectionInventory inv, Completion completion) {
        // The completion serves both as the async backup and as the target of VyosIPsecBackend$13,
        // which writes the reported statuses before calling success. No HA task is sent here;
        // callers such as VyosIPsecBackend$5 add it.
        callRouter(vr.getUuid(), VyosIPsecConstants.CREATE_IPSEC_CONNECTION_PATH, cmd(vr, Arrays.asList(inv)),
                new VyosIPsecBackend$13(this, completion, new AsyncBackup[0], completion));
    }

    /**
     * Uses the same reply handling as create, so every status the router reports for the batch is
     * written back.
     */
    public void syncIPsecConnection(VirtualRouterVmInventory vr, List<IPsecConnectionInventory> invs, Completion completion) {
        callRouter(vr.getUuid(), VyosIPsecConstants.SYNC_IPSEC_CONNECTION_PATH, cmd(vr, invs),
                new VyosIPsecBackend$13(this, completion, new AsyncBackup[0], completion));
    }

    public void deleteIpsecConnection(VirtualRouterVmInventory vr, IPsecConnectionInventory inv, Completion completion) {
        // The router inventory is handed to VyosIPsecBackend$12 as well, unlike create and sync.
        callRouter(vr.getUuid(), VyosIPsecConstants.DELETE_IPSEC_CONNECTION_PATH, cmd(vr, Arrays.asList(inv)),
                new VyosIPsecBackend$12(this, completion, new AsyncBackup[0], vr, completion));
    }

    /**
     * Takes ready-made infos rather than inventories; classes outside this one reach it through
     * access$7.
     */
    private void updateIpsecConnections(VirtualRouterVmInventory vr, List<IPsecInfo> infos, Completion completion) {
        IPsecConnectionCmd cmd = new IPsecConnectionCmd();
        cmd.infos = infos;
        callRouter(vr.getUuid(), VyosIPsecConstants.UPDATE_IPSEC_CONNECTION_PATH, cmd, new VyosIPsecBackend$10(this, completion, new AsyncBackup[0], completion));
    }

    /**
     * Static forwarder into the private updateIpsecConnections for classes outside this one.
     */
    static void access$7(VyosIPsecBackend backend, VirtualRouterVmInventory vr, List<IPsecInfo> infos, Completion completion) {
        backend.updateIpsecConnections(vr, infos, completion);
    }

    /**
     * Loads the router record itself from vrUuid, so callers need only the uuid; nothing here
     * submits an HA task.
     */
    public void updateIpsecVersion(String vrUuid, String version, List<IPsecConnectionInventory> invs, Completion completion) {
        UpdateIpsecVersionCmd cmd = new UpdateIpsecVersionCmd();
        cmd.version = version;
        // Reuses cmd() only for its infos list and drops the plain command wrapper.
        cmd.infos = cmd(VirtualRouterVmInventory.valueOf(dbf.findByUuid(vrUuid, VirtualRouterVmVO.class)), invs).infos;
        callRouter(vrUuid, VyosIPsecConstants.UPDATE_IPSEC_VERSION_PATH, cmd, new VyosIPsecBackend$10(this, completion, new AsyncBackup[0], completion));
    }

    // ---- jobs of the IPsec service ----

    // the router's IPsec goes to the version with the connections on its VIPs, then its HA group follows
    public void updateIpsecVersion(String vrUuid, String version, Completion completion) {
        // These are the VIP uuids the proxy records for this router, and the connections on those
        // VIPs are the ones resent. For example, two VIPs with one connection each give a command
        // with two infos plus the version.
        List<String> vipUuids = vipProxy.getServiceUuidsByRouterUuid(vrUuid, VipVO.class.getSimpleName());
        List<IPsecConnectionVO> vos = Q.New(IPsecConnectionVO.class).in(IPsecConnectionVO_.vipUuid, vipUuids).list();
        // The version string, not the connection list, becomes the HA task data.
        updateIpsecVersion(vrUuid, version, IPsecConnectionInventory.valueOf(vos),
                new VyosIPsecBackend$14(this, completion, VyosIPsecConstants.CHANGE_IPSEC_VERSION_TASK, vrUuid, version, completion));
    }

    public void updateIPsecConnectionState(VirtualRouterVmInventory vr, List<IPsecConnectionInventory> invs, Completion completion) {
        List<IPsecInfo> infos = cmd(vr, invs).infos;
        // The inventories, not the infos, become the HA data, so the other routers get the same
        // connections in their stored form.
        updateIpsecConnections(vr, infos, new VyosIPsecBackend$14(this, completion, VyosIPsecConstants.UPDATE_IPSEC_CONNECTION_TASK, vr.getUuid(), invs, completion));
    }

    // the VIP is acquired for the local networks, then the connection is made on the router and its HA group
    public void createIPsecConnection(IPsecConnectionSyncMsg msg, Completion completion) {
        IPsecConnectionInventory inv = msg.getInv();
        FlowChain chain = FlowChainBuilder.newSimpleFlowChain().setName(String.format("create-ipsec-connection-%s", inv.getUuid()));
        // The shared data map is filled before start() so that the flows can read these four
        // entries; VyosIPsecBackend$5 itself works from its constructor arguments instead.
        Map data = chain.getData();
        data.put(VyosIPsecConstants.Param.VIP, VipInventory.valueOf(dbf.findByUuid(inv.getVipUuid(), VipVO.class)));
        // Looks up all local L3 networks of the connection in one query; a uuid with no row is
        // simply absent from the list.
        data.put(VyosIPsecConstants.Param.GUEST_L3, L3NetworkInventory.valueOf(Q.New(L3NetworkVO.class).in(ResourceVO_.uuid, inv.getLocalL3Networks()).list()));
        // The provider type comes from the message's L3 network, not from the connection's local
        // networks.
        data.put(VyosIPsecConstants.Param.SERVICE_PROVIDER_TYPE,
                nwServiceMgr.getTypeOfNetworkServiceProviderForService(msg.getL3NetworkUuid(), IPsecConstants.IPSEC_NETWORK_SERVICE_TYPE).toString());
        data.put(VyosIPsecConstants.Param.IPSEC_STRUCT, inv);
        // Order matters: the router step runs only after VyosAcquireVipFlow moves the chain on. A
        // failing flow sends the chain to VyosIPsecBackend$2 instead of the done handler.
        chain.then(new VyosAcquireVipFlow())
                .then(new VyosIPsecBackend$5(this, msg.getVr(), inv))
                .done(new VyosIPsecBackend$6(completion))
                .error(new VyosIPsecBackend$2(this, completion, new AsyncBackup[0], completion)).start();
    }

    public void syncIPsecConnection(IPsecConnectionSyncMsg msg, Completion completion) {
        // VyosIPsecBackend$11 also gets the router and the connection; access$3, which submits the
        // sync HA task, takes exactly those.
        syncIPsecConnection(msg.getVr(), Arrays.asList(msg.getInv()), new VyosIPsecBackend$11(this, completion, new AsyncBackup[0], msg.getVr(), msg.getInv(), completion));
    }

    // to the other routers of the HA group: the connections as the router has them now
    static void access$3(VyosIPsecBackend backend, VirtualRouterVmInventory vr, List<IPsecConnectionInventory> invs, Completion completion) {
        backend.submitHaTask(VyosIPsecConstants.SYNC_IPSEC_CONNECTION_TASK, vr.getUuid(), invs, completion);
    }

    public void reconnectIPsecConnection(IPsecConnectionSyncMsg msg, Completion completion) {
        // Same handling as create apart from the agent path: VyosIPsecBackend$13 writes the
        // statuses back, and no HA task follows.
        callRouter(msg.getVr().getUuid(), VyosIPsecConstants.RECONNECT_IPSEC_CONNECTION_PATH, cmd(msg.getVr(), Arrays.asList(msg.getInv())),
                new VyosIPsecBackend$13(this, completion, new AsyncBackup[0], completion));
    }

    // off the router and its HA group; the VIP is released unless the message keeps it
    public void deleteIPsecConnection(IPsecConnectionSyncMsg msg, Completion completion) {
        // Removal from the router comes before the VIP release; with skip_vip_release set, the
        // second flow passes straight on.
        FlowChainBuilder.newSimpleFlowChain().setName(String.format("delete-ipsec-connection-%s", msg.getInv().getUuid()))
                .then(new VyosIPsecBackend$7(this, msg.getVr(), msg.getInv()))
                .then(new VyosIPsecBackend$8(msg.getInv(), msg.isSkip_vip_release()))
                .done(new VyosIPsecBackend$6(completion))
                .error(new VyosIPsecBackend$2(this, completion, new AsyncBackup[0], completion)).start();
    }

    // connections on one VIP go one after another: off their router, the VIP released, out of the database
    public void deleteIPsecConnections(List<IPsecConnectionVO> vos, VipInventory vip, Completion completion) {
        deleteIPsecConnections(vos.iterator(), vip, completion);
    }

    /**
     * Handles one connection per flow chain. Only the done handler VyosIPsecBackend$1 is given the
     * iterator, so the walk goes on only after both flows succeed; the error handler gets no
     * iterator. An empty iterator completes at once.
     */
    private void deleteIPsecConnections(Iterator<IPsecConnectionVO> vos, VipInventory vip, Completion completion) {
        if (!vos.hasNext()) {
            completion.success();
            return;
        }
        IPsecConnectionVO vo = vos.next();
        IPsecConnectionInventory inv = IPsecConnectionInventory.valueOf(vo);
        // The router is found from the first local L3 network only. With no local networks, vr
        // stays null and the delete flow skips the router.
        VirtualRouterVmInventory vr = inv.getLocalL3Networks().isEmpty() ? null
                : vrMgr.getVirtualRouterVm(L3NetworkInventory.valueOf(dbf.findByUuid(inv.getLocalL3Networks().get(0), L3NetworkVO.class)));
        FlowChainBuilder.newSimpleFlowChain().setName(String.format("delete-ipsec-connection-%s-on-vip-%s", vo.getUuid(), vip.getUuid()))
                .then(new VyosIPsecBackend$7(this, vr, inv))
                .then(new VyosIPsecBackend$8(inv, false))
                .done(new VyosIPsecBackend$1(this, completion, new AsyncBackup[0], vo, vos, vip, completion))
                .error(new VyosIPsecBackend$2(this, completion, new AsyncBackup[0], completion)).start();
    }

    /**
     * Lets other classes continue the walk with the same iterator, VIP and completion.
     */
    static void access$1(VyosIPsecBackend backend, Iterator vos, VipInventory vip, Completion completion) {
        backend.deleteIPsecConnections(vos, vip, completion);
    }
}
