/*
 * Is a completion that only moves a workflow flow on: when done is called, the FlowTrigger it
 * holds proceeds to the next flow. No error path exists, because NoErrorCompletion carries no
 * failure case.
 */
package org.fenlario.vpc.ha;

import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.NoErrorCompletion;
import org.fenlario.header.core.workflow.FlowTrigger;

class VpcHaGroupManagerImpl$10$1 extends NoErrorCompletion {
    final VpcHaGroupManagerImpl$10 outer;

    private final FlowTrigger trigger;

    VpcHaGroupManagerImpl$10$1(VpcHaGroupManagerImpl$10 outer, AsyncBackup[] backups, FlowTrigger trigger) {
        super(backups);
        this.outer = outer;
        this.trigger = trigger;
    }

    @Override
    public void done() {
        trigger.next();
    }
}
