/*
 * Runs once every step of the create chain has succeeded, and completes the caller's
 * ReturnValueCompletion with an inventory built from the group's row.
 */
package org.fenlario.vpc.ha;

import java.util.Map;

import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.core.workflow.FlowChain;
import org.fenlario.header.core.workflow.FlowDoneHandler;
import org.fenlario.header.vpc.ha.VpcHaGroupConstants;
import org.fenlario.header.vpc.ha.VpcHaGroupInventory;
import org.fenlario.header.vpc.ha.VpcHaGroupVO;

/**
 * Done handler of the create chain: answers with the stored group.
 */
class VpcHaGroupManagerImpl$16 extends FlowDoneHandler {
    final VpcHaGroupManagerImpl outer;
    private final FlowChain chain;
    private final ReturnValueCompletion<VpcHaGroupInventory> completion;

    VpcHaGroupManagerImpl$16(VpcHaGroupManagerImpl impl, FlowChain chain, ReturnValueCompletion<VpcHaGroupInventory> completion) {
        super(completion);
        this.outer = impl;
        this.chain = chain;
        this.completion = completion;
    }

    public void handle(Map data) {
        // The VO in the chain's data is the object the first step stored. reload reads its row
        // again, so the inventory reflects the database rather than that in-memory copy.
        VpcHaGroupVO ha = (VpcHaGroupVO) chain.getData().get(VpcHaGroupConstants.Params.VPCHA_INVENTORY.toString());
        completion.success(VpcHaGroupInventory.valueOf(outer.dbf.reload(ha)));
    }
}
