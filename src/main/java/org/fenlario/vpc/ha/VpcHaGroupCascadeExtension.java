/*
 * Handles the VpcHaGroupVO edge of a deletion cascade, whose parent issuer context is a list of
 * group inventories. Delete and force delete send one VpcHaGroupDeletionMsg per group, each only
 * after the one before it succeeded, so the groups are removed one at a time. Cleanup deletes the
 * rows and tags those groups left behind. Any other action code completes at once.
 */
package org.fenlario.vpc.ha;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.stream.Collectors;

import org.fenlario.core.cascade.CascadeAction;
import org.fenlario.core.cascade.CascadeExtensionPoint;
import org.fenlario.core.cloudbus.CloudBus;
import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.core.db.SQL;
import org.fenlario.header.core.Completion;
import org.fenlario.header.message.MessageReply;
import org.fenlario.header.vpc.ha.VpcHaGroupConstants;
import org.fenlario.header.vpc.ha.VpcHaGroupDeletionMsg;
import org.fenlario.header.vpc.ha.VpcHaGroupInventory;
import org.fenlario.header.vpc.ha.VpcHaGroupMonitorIpVO;
import org.fenlario.header.vpc.ha.VpcHaGroupMonitorIpVO_;
import org.fenlario.header.vpc.ha.VpcHaGroupNetworkServiceRefVO;
import org.fenlario.header.vpc.ha.VpcHaGroupNetworkServiceRefVO_;
import org.fenlario.header.vpc.ha.VpcHaGroupVO;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * The groups' part of a deletion cascade: delete and force delete send the internal
 * VpcHaGroupDeletionMsg for each group; cleanup removes what is left of the groups.
 */
public class VpcHaGroupCascadeExtension implements CascadeExtensionPoint {
    @Autowired
    CloudBus bus;

    /**
     * Only cascades on this edge reach the extension; the name is the VpcHaGroupVO simple name,
     * the same one VpcHaGroupManagerImpl hands to DeleteVpcHaGroupFlow.
     */
    @Override
    public List<String> getEdgeNames() {
        return Arrays.asList(VpcHaGroupVO.class.getSimpleName());
    }

    @Override
    public void asyncCascade(CascadeAction action, Completion completion) {
        List<VpcHaGroupInventory> invs = action.getParentIssuerContext();
        if ("deletion.delete".equals(action.getActionCode()) || "deletion.forceDelete".equals(action.getActionCode())) {
            delete(invs.iterator(), completion);
            return;
        }
        if ("deletion.cleanup".equals(action.getActionCode())) {
            // Cleanup keys everything by group uuid: monitor IPs and network-service refs whose
            // vpcHaRouterUuid column holds one of these uuids, and the affinity-group tag on each
            // group.
            List<String> uuids = invs.stream().map(VpcHaGroupInventory::getUuid).collect(Collectors.toList());
            SQL.New(VpcHaGroupMonitorIpVO.class).in(VpcHaGroupMonitorIpVO_.vpcHaRouterUuid, uuids).delete();
            SQL.New(VpcHaGroupNetworkServiceRefVO.class).in(VpcHaGroupNetworkServiceRefVO_.vpcHaRouterUuid, uuids).delete();
            uuids.forEach(VpcHaGroupSystemTags.VPCHA_ROUTER_AFFINITYGROUP::delete);
        }
        completion.success();
    }

    /**
     * Walks the shared iterator by recursion from the bus callback. Each reply either fails the
     * whole completion, leaving later groups untouched, or sends the next message. An empty
     * iterator succeeds at once. Example: with groups g1 and g2, a failure on g1 means no message
     * is ever sent for g2.
     */
    private void delete(Iterator<VpcHaGroupInventory> it, Completion completion) {
        if (!it.hasNext()) {
            completion.success();
            return;
        }
        VpcHaGroupDeletionMsg msg = new VpcHaGroupDeletionMsg();
        msg.setUuid(it.next().getUuid());
        bus.makeTargetServiceIdByResourceUuid(msg, VpcHaGroupConstants.SERVICE_ID, msg.getUuid());
        bus.send(msg, new CloudBusCallBack(completion) {
            public void run(MessageReply reply) {
                if (!reply.isSuccess()) {
                    completion.fail(reply.getError());
                } else {
                    delete(it, completion);
                }
            }
        });
    }
}
