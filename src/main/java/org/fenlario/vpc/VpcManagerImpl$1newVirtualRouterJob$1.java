/*
 * Carries the loop state between extension callbacks: the iterator that every step shares, the
 * appliance spec, the offering and HA UUIDs, and the completion that ends the whole loop.
 */
package org.fenlario.vpc;

import java.util.Iterator;

import org.fenlario.appliancevm.ApplianceVmSpec;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.NoErrorCompletion;

/**
 * Called when one extension finished its HA spec rollback; goes on with the next extension.
 */
class VpcManagerImpl$1newVirtualRouterJob$1 extends NoErrorCompletion {
    final VpcManagerImpl$1newVirtualRouterJob job;
    private final Iterator it;
    private final ApplianceVmSpec aspec;
    private final String offeringUuid;
    private final String haUuid;
    private final NoErrorCompletion completion;

    VpcManagerImpl$1newVirtualRouterJob$1(VpcManagerImpl$1newVirtualRouterJob job, AsyncBackup[] backups, Iterator it,
            ApplianceVmSpec aspec, String offeringUuid, String haUuid, NoErrorCompletion completion) {
        super(backups);
        this.job = job;
        this.it = it;
        this.aspec = aspec;
        this.offeringUuid = offeringUuid;
        this.haUuid = haUuid;
        this.completion = completion;
    }

    @Override
    public void done() {
        // Hands all state back unchanged to access$0 of the job; because the iterator is the same
        // object, each step resumes where the previous one stopped.
        VpcManagerImpl$1newVirtualRouterJob.access$0(job, it, aspec, offeringUuid, haUuid, completion);
    }
}
