/*
 * A NoErrorCompletion whose done() reports success to the wrapped Completion through three nested
 * aspect layers. First, SetThreadContextAspect's before advice runs. Next, AsyncBackupAspect's
 * around advice receives a closure that leads to done_aroundBody2. That method in turn gives
 * CompletionSingleCallAspect's around advice its own closure. done_aroundBody0 holds the
 * completion.success() call, so success is reached only if each around advice proceeds.
 */
package org.fenlario.ipsec;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.core.NoErrorCompletion;

class IPsecconnectionBase$8 extends NoErrorCompletion {
    final IPsecconnectionBase base;
    private final Completion completion;

    @Override
    public void done() {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$6$936222c0(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        // Slot 0 carries this, so that the closure can call the static body on this same instance.
        Object[] args = new Object[1];
        args[0] = this;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$5$dec27836(this,
                new IPsecconnectionBase$8$AjcClosure3(args));
    }

    // Original body of done(), reached through the woven aspect chain
    static final void done_aroundBody0(IPsecconnectionBase$8 self) {
        self.completion.success();
    }

    /**
     * This middle layer runs inside the AsyncBackupAspect advice and puts the single-call advice
     * around the success body.
     */
    static final void done_aroundBody2(IPsecconnectionBase$8 self) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] args = new Object[1];
        args[0] = self;
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$5$dec27836(self,
                new IPsecconnectionBase$8$AjcClosure1(args));
    }

    /**
     * The thread-context after advice runs last, after base and completion are both assigned.
     */
    IPsecconnectionBase$8(final IPsecconnectionBase base, AsyncBackup[] asyncBackups, final Completion completion) {
        super(asyncBackups);
        this.base = base;
        this.completion = completion;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }
}
