// Stand-in for the platform: the virtual-router service; answers agent calls through the router agent stand-in.
package org.fenlario.network.service.virtualrouter;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

import org.fenlario.core.Platform;
import org.fenlario.core.cloudbus.CloudBus;
import org.fenlario.core.db.DatabaseFacade;
import org.fenlario.core.db.Q;
import org.fenlario.header.AbstractService;
import org.fenlario.header.message.Message;
import org.fenlario.header.network.l3.L3NetworkInventory;
import org.fenlario.header.vm.VmNicVO;
import org.fenlario.header.vm.VmNicVO_;
import org.fenlario.network.service.virtualrouter.agent.VirtualRouterAgentStandIn;

public class VirtualRouterManagerImpl extends AbstractService implements VirtualRouterManager {
    @Autowired
    private CloudBus bus;
    @Autowired
    private DatabaseFacade dbf;
    @Autowired
    private VirtualRouterAgentStandIn agent;

    @Override
    public String getId() {
        return VirtualRouterConstant.SERVICE_ID;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg instanceof VirtualRouterAsyncHttpCallMsg) {
            handle((VirtualRouterAsyncHttpCallMsg) msg);
        } else {
            bus.dealWithUnknownMessage(msg);
        }
    }

    private void handle(VirtualRouterAsyncHttpCallMsg msg) {
        VirtualRouterAsyncHttpCallReply reply = new VirtualRouterAsyncHttpCallReply();
        if (dbf.findByUuid(msg.getVmInstanceUuid(), VirtualRouterVmVO.class) == null) {
            reply.setError(Platform.operr("virtual router[uuid:%s] not found", msg.getVmInstanceUuid()));
        } else {
            reply.setResponse(agent.call(msg.getVmInstanceUuid(), msg.getPath(), msg.getCommand()));
        }
        bus.reply(msg, reply);
    }

    @Override
    public VirtualRouterVmInventory getVirtualRouterVm(L3NetworkInventory l3Nw) {
        List<VmNicVO> nics = Q.New(VmNicVO.class).eq(VmNicVO_.l3NetworkUuid, l3Nw.getUuid()).list();
        for (VmNicVO nic : nics) {
            VirtualRouterVmVO vr = dbf.findByUuid(nic.getVmInstanceUuid(), VirtualRouterVmVO.class);
            if (vr != null) return VirtualRouterVmInventory.valueOf(vr);
        }
        return null;
    }
}
