/*
 * Completion tied to an IPsecManagerImpl whose success and fail callbacks each pass through three
 * layers. The thread-context aspect is set first. The async-backup aspect then runs an outer
 * closure, and that closure hands the single-call aspect an inner closure that reaches the final
 * body. Bodies 0 and 4 hold the final logic, and bodies 2 and 6 add the single-call layer around
 * them. The constructor registers the object with the thread-context aspect after the parent
 * completion is built.
 */
package org.fenlario.ipsec;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.errorcode.ErrorCode;

class IPsecManagerImpl$1 extends Completion  {
    final IPsecManagerImpl manager;

    IPsecManagerImpl$1(IPsecManagerImpl manager, AsyncBackup parent, AsyncBackup...backups) {
        super(parent, backups);
        this.manager = manager;
        // Registers this completion with the thread-context aspect; because it follows super(),
        // the parent and backups are already set.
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
                new IPsecManagerImpl$1$AjcClosure3(args));
    }

    @Override
    public void fail(ErrorCode errorCode) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$3$2310c27(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        // Keeps the completion at index 0 and the error code at index 1, the indexes the fail
        // closures read back.
        Object[] args = new Object[2];
        args[0] = this;
        args[1] = errorCode;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$2$22c2a4f1(this,
                new IPsecManagerImpl$1$AjcClosure7(args));
    }

    static final void success_aroundBody0(IPsecManagerImpl$1 self) {

    }

    /**
     * Second success stage, called by the async-backup closure, which wraps success_aroundBody0 in
     * the single-call aspect.
     */
    static final void success_aroundBody2(IPsecManagerImpl$1 self) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] args = new Object[1];
        args[0] = self;
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$1$cecd1872(self,
                new IPsecManagerImpl$1$AjcClosure1(args));
    }

    static final void fail_aroundBody4(IPsecManagerImpl$1 self, ErrorCode errorCode) {

    }

    /**
     * Second failure stage, called by the async-backup closure, which wraps fail_aroundBody4 in
     * the single-call aspect with the same error code.
     */
    static final void fail_aroundBody6(IPsecManagerImpl$1 self, ErrorCode errorCode) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = self;
        args[1] = errorCode;
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$2$4b6fbdf7(self,
                new IPsecManagerImpl$1$AjcClosure5(args));
    }
}
