// Stand-in for the platform: the VM service; reboots VMs, deletes appliance VMs with their NICs, system tags, the network
// services they served and their agent.
package org.fenlario.compute.vm;

import org.springframework.beans.factory.annotation.Autowired;

import org.fenlario.appliancevm.ApplianceVmDeletionMsg;
import org.fenlario.appliancevm.ApplianceVmVO;
import org.fenlario.core.Platform;
import org.fenlario.core.cloudbus.CloudBus;
import org.fenlario.core.db.DatabaseFacade;
import org.fenlario.core.db.SQL;
import org.fenlario.header.AbstractService;
import org.fenlario.header.message.Message;
import org.fenlario.header.message.MessageReply;
import org.fenlario.header.vm.RebootVmInstanceMsg;
import org.fenlario.header.vm.VmInstanceConstant;
import org.fenlario.header.vm.VmInstanceVO;
import org.fenlario.header.vm.VmNicVO;
import org.fenlario.header.vm.VmNicVO_;
import org.fenlario.network.service.virtualrouter.VirtualRouterNetworkServiceRefVO;
import org.fenlario.network.service.virtualrouter.VirtualRouterNetworkServiceRefVO_;
import org.fenlario.network.service.virtualrouter.agent.VirtualRouterAgentStandIn;
import org.fenlario.tag.SystemTagVO;
import org.fenlario.tag.SystemTagVO_;

public class VmInstanceManagerImpl extends AbstractService {
    @Autowired
    private CloudBus bus;
    @Autowired
    private DatabaseFacade dbf;
    @Autowired
    private VirtualRouterAgentStandIn agent;

    @Override
    public String getId() {
        return VmInstanceConstant.SERVICE_ID;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg instanceof ApplianceVmDeletionMsg) {
            handle((ApplianceVmDeletionMsg) msg);
        } else if (msg instanceof RebootVmInstanceMsg) {
            handle((RebootVmInstanceMsg) msg);
        } else {
            bus.dealWithUnknownMessage(msg);
        }
    }

    private void handle(ApplianceVmDeletionMsg msg) {
        MessageReply reply = new MessageReply();
        String uuid = msg.getVmInstanceUuid();
        ApplianceVmVO vo = dbf.findByUuid(uuid, ApplianceVmVO.class);
        if (vo == null) {
            reply.setError(Platform.operr("appliance vm[uuid:%s] is not found", uuid));
        } else {
            SQL.New(VmNicVO.class).eq(VmNicVO_.vmInstanceUuid, uuid).delete();
            SQL.New(SystemTagVO.class).eq(SystemTagVO_.resourceUuid, uuid).delete();
            SQL.New(VirtualRouterNetworkServiceRefVO.class).eq(VirtualRouterNetworkServiceRefVO_.virtualRouterUuid, uuid).delete();
            dbf.remove(vo);
            agent.remove(uuid);
        }
        bus.reply(msg, reply);
    }

    // only a running VM can be rebooted; it comes back running
    private void handle(RebootVmInstanceMsg msg) {
        // No VM is restarted in this stub: it only checks the stored state and replies, so the row
        // keeps its state, unlike the platform's VM service, which reboots the VM on its host.
        MessageReply reply = new MessageReply();
        VmInstanceVO vo = dbf.findByUuid(msg.getVmInstanceUuid(), VmInstanceVO.class);
        if (vo == null || !"Running".equals(vo.getState())) {
            reply.setError(Platform.operr("vm[uuid:%s] is not running, it cannot be rebooted", msg.getVmInstanceUuid()));
        }
        bus.reply(msg, reply);
    }
}
