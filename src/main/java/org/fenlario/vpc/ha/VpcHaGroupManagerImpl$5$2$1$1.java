/*
 * Completion that maps success straight to trigger.next() and failure to trigger.fail(errorCode),
 * with no thread-context or advice wrapping around either callback.
 */
package org.fenlario.vpc.ha;

import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.errorcode.ErrorCode;

class VpcHaGroupManagerImpl$5$2$1$1 extends Completion {
    final VpcHaGroupManagerImpl$5$2$1 outer;
    private final FlowTrigger trigger;

    VpcHaGroupManagerImpl$5$2$1$1(VpcHaGroupManagerImpl$5$2$1 outer, AsyncBackup backup, AsyncBackup[] backups,
            FlowTrigger trigger) {
        // The backup arguments go straight to the Completion superclass; after construction only
        // the trigger is read.
        super(backup, backups);
        this.outer = outer;
        this.trigger = trigger;
    }

    @Override
    public void success() {
        trigger.next();
    }

    @Override
    public void fail(ErrorCode errorCode) {
        trigger.fail(errorCode);
    }

}
