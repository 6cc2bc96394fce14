/*
 * A Completion for one item of a While loop that never stops the loop early. Success calls
 * whileCompletion.done(). Failure first adds the ErrorCode to errs and then also calls done(), so
 * the next item still runs and errors pile up for the end of the loop. Both public methods go
 * through SetThreadContextAspect's before advice, then AsyncBackupAspect's around advice, then
 * CompletionSingleCallAspect's around advice, before their static bodies run.
 */
package org.fenlario.ipsec;

import java.util.List;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.core.WhileCompletion;
import org.fenlario.header.errorcode.ErrorCode;

class IPsecconnectionBase$9$3$1 extends Completion {
    final IPsecconnectionBase$9$3 parent;
    private final WhileCompletion whileCompletion;
    /**
     * This is a raw List; the fail body adds only ErrorCode values, and a done handler such as
     * IPsecconnectionBase$9$3$2 casts entries back to ErrorCode.
     */
    private final List errs;

    @Override
    public void success() {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$2$dd2b97fc(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] args = new Object[1];
        args[0] = this;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$1$cecd1872(this,
                new IPsecconnectionBase$9$3$1$AjcClosure3(args));
    }

    @Override
    public void fail(final ErrorCode errorCode) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$3$2310c27(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = this;
        // Slot 1 carries the error code, which closures 5 and 7 read back as state[1].
        args[1] = errorCode;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$2$22c2a4f1(this,
                new IPsecconnectionBase$9$3$1$AjcClosure7(args));
    }

    // Original body of success(), reached through the woven aspect chain
    static final void success_aroundBody0(IPsecconnectionBase$9$3$1 self) {
        self.whileCompletion.done();
    }

    /**
     * This layer is reached from the AsyncBackupAspect advice and wraps the loop's done() call in
     * the single-call advice.
     */
    static final void success_aroundBody2(IPsecconnectionBase$9$3$1 self) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] args = new Object[1];
        args[0] = self;
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$1$cecd1872(self,
                new IPsecconnectionBase$9$3$1$AjcClosure1(args));
    }

    // Original body of fail(): collect the error and move on to the next item
    static final void fail_aroundBody4(IPsecconnectionBase$9$3$1 self, ErrorCode errorCode) {
        // The error is recorded before done(), so it is already in errs if this was the last item
        // and the loop's done handler runs at once.
        self.errs.add(errorCode);
        self.whileCompletion.done();
    }

    /**
     * This mirrors success_aroundBody2 for the fail path, passing the error code along in slot 1.
     */
    static final void fail_aroundBody6(IPsecconnectionBase$9$3$1 self, ErrorCode errorCode) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = self;
        args[1] = errorCode;
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$2$4b6fbdf7(self,
                new IPsecconnectionBase$9$3$1$AjcClosure5(args));
    }

    /**
     * The constructor stores the loop handle and the error list before the thread-context after
     * advice runs.
     */
    IPsecconnectionBase$9$3$1(final IPsecconnectionBase$9$3 parent, AsyncBackup backup, AsyncBackup[] asyncBackups, final WhileCompletion whileCompletion, final List list) {
        super(backup, asyncBackups);
        this.parent = parent;
        this.whileCompletion = whileCompletion;
        this.errs = list;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }
}
