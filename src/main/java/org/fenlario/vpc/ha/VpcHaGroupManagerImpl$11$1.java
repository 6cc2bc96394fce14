/*
 * Is the reply callback for deleting an HA group's affinity group. A failed reply is logged at
 * debug level with the affinity group uuid. The flow then goes on in every case, so a failed
 * delete never stops or rolls back the chain.
 */
package org.fenlario.vpc.ha;

import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.message.MessageReply;

class VpcHaGroupManagerImpl$11$1 extends CloudBusCallBack {
    final VpcHaGroupManagerImpl$11 outer;

    private final String affinityGroupUuid;

    private final FlowTrigger trigger;

    VpcHaGroupManagerImpl$11$1(VpcHaGroupManagerImpl$11 outer, AsyncBackup backup, AsyncBackup[] backups,
            String affinityGroupUuid, FlowTrigger trigger) {
        super(backup, backups);
        this.outer = outer;
        this.affinityGroupUuid = affinityGroupUuid;
        this.trigger = trigger;
    }

    public void run(MessageReply reply) {
        if (!reply.isSuccess()) {
            VpcHaGroupManagerImpl.logger.debug(String.format("delete affinity group of vpc ha group failed [uuid:%s]", affinityGroupUuid));
        }

        // trigger.next() sits outside the if, so success and failure both advance the flow. An
        // error reply is reduced to a log line.
        trigger.next();
    }
}
