/*
 * Receives IPsec messages from the bus and dispatches them by type. A create request is handled
 * here in order: write the connection row, write its child rows, reload the row, then pass a sync
 * message to the VyOS backend. A log request goes to the router as an async HTTP call. Any other
 * message that names a connection is given to a new IPsecconnectionBase built on that connection's
 * row, and everything else goes back to the bus as unknown.
 */
package org.fenlario.ipsec;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.fenlario.core.Platform;
import org.fenlario.core.cloudbus.CloudBus;
import org.fenlario.core.db.DatabaseFacade;
import org.fenlario.header.AbstractService;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.message.Message;
import org.fenlario.header.network.l3.L3NetworkInventory;
import org.fenlario.header.network.l3.L3NetworkVO;
import org.fenlario.ipsec.vyos.VyosIPsecBackend;
import org.fenlario.ipsec.vyos.VyosIPsecConstants;
import org.fenlario.network.service.virtualrouter.VirtualRouterAsyncHttpCallMsg;
import org.fenlario.network.service.virtualrouter.VirtualRouterConstant;
import org.fenlario.network.service.virtualrouter.VirtualRouterManager;

/**
 * The IPsec service: creates connections and reads router logs itself, and hands every other
 * message to the connection it names.
 */
public class IPsecManagerImpl extends AbstractService {
    @Autowired
    CloudBus bus;
    @Autowired
    DatabaseFacade dbf;
    @Autowired
    VirtualRouterManager vrMgr;
    @Autowired
    VyosIPsecBackend backend;

    @Override
    public String getId() {
        return IPsecConstants.SERVICE_ID;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg instanceof APICreateIPsecConnectionMsg) {
            handle((APICreateIPsecConnectionMsg) msg);
        } else if (msg instanceof APIGetVpcIPsecLogMsg) {
            handle((APIGetVpcIPsecLogMsg) msg);
        } else if (msg instanceof IPsecConnectionMessage) {
            // The row is read fresh and a new IPsecconnectionBase is built for every message, so
            // no connection state is held in memory between messages.
            IPsecConnectionVO vo = dbf.findByUuid(((IPsecConnectionMessage) msg).getIPsecConnectionUuid(), IPsecConnectionVO.class);
            new IPsecconnectionBase(vo).handleMessage(msg);
        } else {
            bus.dealWithUnknownMessage(msg);
        }
    }

    private void handle(APICreateIPsecConnectionMsg msg) {
        IPsecConnectionVO vo = new IPsecConnectionVO();
        // A caller-supplied resource uuid is kept; otherwise a new one is generated.
        vo.setUuid(msg.getResourceUuid() != null ? msg.getResourceUuid() : Platform.getUuid());
        vo.setName(msg.getName());
        vo.setDescription(msg.getDescription());
        vo.setPeerAddress(msg.getPeerAddress());
        vo.setAuthMode(msg.getAuthMode());
        vo.setAuthKey(msg.getAuthKey());
        vo.setVipUuid(msg.getVipUuid());
        vo.setIkeAuthAlgorithm(msg.getIkeAuthAlgorithm());
        vo.setIkeEncryptionAlgorithm(msg.getIkeEncryptionAlgorithm());
        vo.setIkeDhGroup(msg.getIkeDhGroup());
        vo.setPolicyAuthAlgorithm(msg.getPolicyAuthAlgorithm());
        vo.setPolicyEncryptionAlgorithm(msg.getPolicyEncryptionAlgorithm());
        vo.setPfs(msg.getPfs());
        vo.setPolicyMode(msg.getPolicyMode());
        vo.setTransformProtocol(msg.getTransformProtocol());
        vo.setIkeVersion(msg.getIkeVersion());
        vo.setIdType(msg.getIdType());
        vo.setLocalId(msg.getLocalId());
        vo.setRemoteId(msg.getRemoteId());
        vo.setIkeLifeTime(msg.getIkeLifeTime());
        vo.setLifeTime(msg.getLifeTime());
        vo.setState("Enabled");
        // Disconnected until the router reports the tunnel up
        vo.setStatus(IPSecStatus.Disconnected);
        // The connection row is written first so that the child rows below refer to an existing
        // connectionUuid.
        dbf.persist(vo);

        List<Object> refs = new ArrayList<>();
        // Each peer CIDR becomes one row with its own uuid. With two CIDRs, refs holds three rows
        // once the single L3 ref is added.
        for (String cidr : msg.getPeerCidrs()) {
            IPsecPeerCidrVO ref = new IPsecPeerCidrVO();
            ref.setUuid(Platform.getUuid());
            ref.setCidr(cidr);
            ref.setConnectionUuid(vo.getUuid());
            refs.add(ref);
        }
        IPsecL3NetworkRefVO l3Ref = new IPsecL3NetworkRefVO();
        l3Ref.setUuid(Platform.getUuid());
        l3Ref.setL3NetworkUuid(msg.getL3NetworkUuid());
        l3Ref.setConnectionUuid(vo.getUuid());
        refs.add(l3Ref);
        // All child rows are persisted in one call.
        dbf.persistCollection(refs);
        // A null tag list skips this check. anyMatch creates the low-version tag once, even if
        // several system tags match it.
        if (msg.getSystemTags() != null && msg.getSystemTags().stream().anyMatch(IpSecconnectionSystemTags.IPSEC_LOW_VERSION::isMatch)) {
            IpSecconnectionSystemTags.IPSEC_LOW_VERSION.newSystemTagCreator(vo.getUuid()).create();
        }

        // The reload is needed because the VO's child sets are not written through it. The fresh
        // copy carries the peer CIDR and L3 rows, so the inventory lists them.
        final IPsecConnectionVO finalVo = dbf.reload(vo);
        IPsecConnectionSyncMsg smsg = new IPsecConnectionSyncMsg();
        smsg.setInv(IPsecConnectionInventory.valueOf(finalVo));
        smsg.setL3NetworkUuid(msg.getL3NetworkUuid());
        // The router is the one serving the request's L3 network, so findByUuid must find that
        // network.
        smsg.setVr(vrMgr.getVirtualRouterVm(L3NetworkInventory.valueOf(dbf.findByUuid(msg.getL3NetworkUuid(), L3NetworkVO.class))));
        APICreateIPsecConnectionEvent evt = new APICreateIPsecConnectionEvent(msg.getId());
        // The backend receives the sync message and a completion built from the request, the
        // reloaded row and the event.
        backend.createIPsecConnection(smsg, new IPsecManagerImpl$2(this, msg, new AsyncBackup[0], finalVo, evt, msg));
    }

    /**
     * Sends a log command holding the line count to the router named by msg.getUuid(). The target
     * service is chosen from that uuid, so the call goes to the service instance in charge of that
     * router. The reply object is created here and passed to the callback.
     */
    private void handle(APIGetVpcIPsecLogMsg msg) {
        VyosIPsecBackend.GetIPsecLogCmd cmd = new VyosIPsecBackend.GetIPsecLogCmd();
        cmd.lines = msg.getLines();
        VirtualRouterAsyncHttpCallMsg vmsg = new VirtualRouterAsyncHttpCallMsg();
        vmsg.setVmInstanceUuid(msg.getUuid());
        vmsg.setPath(VyosIPsecConstants.GET_IPSEC_LOG_PATH);
        vmsg.setCommand(cmd);
        bus.makeTargetServiceIdByResourceUuid(vmsg, VirtualRouterConstant.SERVICE_ID, msg.getUuid());
        bus.send(vmsg, new IPsecManagerImpl$3(this, msg, new AsyncBackup[0], new APIGetVpcIPsecLogReply(), msg));
    }
}
