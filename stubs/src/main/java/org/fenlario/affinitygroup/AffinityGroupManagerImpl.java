// Stand-in for the platform: the affinity-group service; creates and deletes affinity groups in the DB.
package org.fenlario.affinitygroup;

import org.springframework.beans.factory.annotation.Autowired;

import org.fenlario.core.Platform;
import org.fenlario.core.cloudbus.CloudBus;
import org.fenlario.core.db.DatabaseFacade;
import org.fenlario.core.db.Q;
import org.fenlario.header.AbstractService;
import org.fenlario.header.affinitygroup.AffinityGroupConstant;
import org.fenlario.header.affinitygroup.AffinityGroupDeletionMsg;
import org.fenlario.header.affinitygroup.AffinityGroupInventory;
import org.fenlario.header.affinitygroup.AffinityGroupVO;
import org.fenlario.header.affinitygroup.AffinityGroupVO_;
import org.fenlario.header.affinitygroup.CreateAffinityGroupMsg;
import org.fenlario.header.affinitygroup.CreateAffinityGroupReply;
import org.fenlario.header.message.Message;
import org.fenlario.header.message.MessageReply;

public class AffinityGroupManagerImpl extends AbstractService {
    @Autowired
    private CloudBus bus;
    @Autowired
    private DatabaseFacade dbf;

    @Override
    public String getId() {
        return AffinityGroupConstant.SERVICE_ID;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg instanceof CreateAffinityGroupMsg) {
            handle((CreateAffinityGroupMsg) msg);
        } else if (msg instanceof AffinityGroupDeletionMsg) {
            handle((AffinityGroupDeletionMsg) msg);
        } else {
            bus.dealWithUnknownMessage(msg);
        }
    }

    private void handle(CreateAffinityGroupMsg msg) {
        AffinityGroupVO vo = new AffinityGroupVO();
        vo.setUuid(Platform.getUuid());
        vo.setName(msg.getName());
        vo.setPolicy(msg.getPolicy());
        vo.setAccountUuid(msg.getAccountUuid());
        dbf.persist(vo);
        CreateAffinityGroupReply reply = new CreateAffinityGroupReply();
        reply.setInventory(AffinityGroupInventory.valueOf(vo));
        bus.reply(msg, reply);
    }

    private void handle(AffinityGroupDeletionMsg msg) {
        MessageReply reply = new MessageReply();
        if (!Q.New(AffinityGroupVO.class).eq(AffinityGroupVO_.uuid, msg.getUuid()).isExists()) {
            reply.setError(Platform.operr("affinity group[uuid:%s] is not found", msg.getUuid()));
        } else {
            dbf.removeByPrimaryKey(msg.getUuid(), AffinityGroupVO.class);
        }
        bus.reply(msg, reply);
    }
}
