/*
 * Completion that the virtual-router deletion flow hands to deleteVirtualRouter, and which moves
 * that flow on once deletion finishes. The constructor captures thread context through after
 * advice. A call to done then runs, in order: thread-context before advice, AsyncBackup around
 * advice (through AjcClosure3), done_aroundBody2, CompletionSingleCall around advice (through
 * AjcClosure1), and finally done_aroundBody0, which calls trigger.next(). The trigger is also
 * passed in the backups array given to super.
 */
package org.fenlario.vpc.ha;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.NoErrorCompletion;
import org.fenlario.header.core.workflow.FlowTrigger;

class VpcHaGroupManagerImpl$8$1 extends NoErrorCompletion {
    private final FlowTrigger trigger;
    final VpcHaGroupManagerImpl$8 flow;
    VpcHaGroupManagerImpl$8$1(VpcHaGroupManagerImpl$8 flow, AsyncBackup[] backups, FlowTrigger trigger){
        super(backups);
        this.flow = flow;
        this.trigger = trigger;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    @Override
    public void done() {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$6$936222c0(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        // The array holds only the completion, matching the args[0] read in both closures.
        Object[] args = new Object[]{this};
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$5$dec27836(this,
                new VpcHaGroupManagerImpl$8$1$AjcClosure3(args));
    }

    static final  void done_aroundBody0(VpcHaGroupManagerImpl$8$1 completion) {
        // As a NoErrorCompletion it has no failure branch, so the flow advances whatever the
        // deletion outcome.
        completion.trigger.next();
    }

    // guards the completion so it is only called once
    static final  void done_aroundBody2(VpcHaGroupManagerImpl$8$1 completion) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] args = new Object[]{completion};
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$5$dec27836(completion,
                new VpcHaGroupManagerImpl$8$1$AjcClosure1(args));
    }
}
