/*
 * Completion used after a failed IPsec connection creation, while its VIP is being released.
 * Whether the release succeeds or fails, it publishes the create event through the bus of the
 * manager reached via the outer completion. The outer completion sets the error on the event
 * before building this object, so neither path here touches the event. Like the other completions,
 * each callback sets the thread context, then runs through the async-backup aspect and then the
 * single-call aspect before reaching its static body.
 */
package org.fenlario.ipsec;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.errorcode.ErrorCode;

class IPsecManagerImpl$2$2 extends Completion  {
    final IPsecManagerImpl$2 outer;
    /**
     * This is the event shared with the outer completion, and it already carries the creation
     * error when this completion is built.
     */
    private final APICreateIPsecConnectionEvent evt;

    IPsecManagerImpl$2$2(IPsecManagerImpl$2 outer, AsyncBackup parent, AsyncBackup[] backups, APICreateIPsecConnectionEvent evt) {
        super(parent, backups);
        this.outer = outer;
        this.evt = evt;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    // the body runs through the async-backup aspect and then the single-call aspect
    @Override
    public void success() {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$2$dd2b97fc(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] args = new Object[1];
        args[0] = this;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$1$cecd1872(this,
                new IPsecManagerImpl$2$2$AjcClosure3(args));
    }

    @Override
    public void fail(ErrorCode errorCode) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$3$2310c27(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = this;
        args[1] = errorCode;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$2$22c2a4f1(this,
                new IPsecManagerImpl$2$2$AjcClosure7(args));
    }

    static final void success_aroundBody0(IPsecManagerImpl$2$2 self) {
        // Publishing here finishes the failed create request once the VIP release has succeeded.
        self.outer.manager.bus.publish(self.evt);
    }

    /**
     * Second success stage, which wraps success_aroundBody0 in the single-call aspect.
     */
    static final void success_aroundBody2(IPsecManagerImpl$2$2 self) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] args = new Object[1];
        args[0] = self;
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$1$cecd1872(self,
                new IPsecManagerImpl$2$2$AjcClosure1(args));
    }

    static final void fail_aroundBody4(IPsecManagerImpl$2$2 self, ErrorCode errorCode) {
        // The release failure's own error code is not used, so the event keeps the creation error
        // set by the outer completion.
        self.outer.manager.bus.publish(self.evt);
    }

    /**
     * Second failure stage, which wraps fail_aroundBody4 in the single-call aspect with the same
     * error code.
     */
    static final void fail_aroundBody6(IPsecManagerImpl$2$2 self, ErrorCode errorCode) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = self;
        args[1] = errorCode;
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$2$4b6fbdf7(self,
                new IPsecManagerImpl$2$2$AjcClosure5(args));
    }
}
