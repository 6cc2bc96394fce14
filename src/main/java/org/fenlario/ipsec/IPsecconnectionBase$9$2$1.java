/*
 * A Completion that passes the result of a backend IPsec call back into the flow. Success advances
 * the FlowTrigger, and failure fails it with the same ErrorCode. Both public methods go through
 * the same layers in a fixed order. SetThreadContextAspect's before advice runs first.
 * AsyncBackupAspect's around advice comes next, through closure 3 or 7.
 * CompletionSingleCallAspect's around advice follows, through closure 1 or 5. Only then does the
 * static body run, so any layer that does not proceed stops the trigger from being called.
 */
package org.fenlario.ipsec;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.errorcode.ErrorCode;

class IPsecconnectionBase$9$2$1 extends Completion {
    final IPsecconnectionBase$9$2 parent;
    /**
     * This is the trigger of the running sync step; it is the only thing success and fail act on.
     */
    private final FlowTrigger trigger;

    @Override
    public void success() {
        // The success path uses a different before-advice member than the fail path.
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$2$dd2b97fc(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] args = new Object[1];
        args[0] = this;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$1$cecd1872(this,
                new IPsecconnectionBase$9$2$1$AjcClosure3(args));
    }

    @Override
    public void fail(final ErrorCode errorCode) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$3$2310c27(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        // Slot 1 carries the error code, which closures 5 and 7 read back as state[1] to call the
        // fail bodies.
        Object[] args = new Object[2];
        args[0] = this;
        args[1] = errorCode;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$2$22c2a4f1(this,
                new IPsecconnectionBase$9$2$1$AjcClosure7(args));
    }

    // Original body of success(), reached through the woven aspect chain
    static final void success_aroundBody0(IPsecconnectionBase$9$2$1 self) {
        self.trigger.next();
    }

    /**
     * This layer is reached from the AsyncBackupAspect advice and wraps the trigger call in
     * CompletionSingleCallAspect's success advice.
     */
    static final void success_aroundBody2(IPsecconnectionBase$9$2$1 self) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] args = new Object[1];
        args[0] = self;
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$1$cecd1872(self,
                new IPsecconnectionBase$9$2$1$AjcClosure1(args));
    }

    // Original body of fail(), reached through the woven aspect chain
    static final void fail_aroundBody4(IPsecconnectionBase$9$2$1 self, ErrorCode errorCode) {
        self.trigger.fail(errorCode);
    }

    /**
     * This mirrors success_aroundBody2 for the fail path, passing the error code along in slot 1.
     */
    static final void fail_aroundBody6(IPsecconnectionBase$9$2$1 self, ErrorCode errorCode) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = self;
        args[1] = errorCode;
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$2$4b6fbdf7(self,
                new IPsecconnectionBase$9$2$1$AjcClosure5(args));
    }

    /**
     * backup and asyncBackups go to the Completion superclass. IPsecconnectionBase$9$2 passes the
     * request's completion as backup and an empty AsyncBackup array.
     */
    IPsecconnectionBase$9$2$1(final IPsecconnectionBase$9$2 parent, AsyncBackup backup, AsyncBackup[] asyncBackups, final FlowTrigger trigger) {
        super(backup, asyncBackups);
        this.parent = parent;
        this.trigger = trigger;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }
}
