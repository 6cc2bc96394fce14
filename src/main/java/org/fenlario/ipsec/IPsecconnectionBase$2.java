/*
 * Completion for an IPsec connection delete: either outcome publishes the same
 * APIDeleteIPsecConnectionEvent on the owning base's bus. Each public callback first calls a
 * SetThreadContextAspect before advice, then passes an AjcClosure3 or AjcClosure7 to
 * AsyncBackupAspect around advice. That closure calls success_aroundBody2 or fail_aroundBody6,
 * which wrap the innermost body in another closure for CompletionSingleCallAspect. Only that
 * innermost body, success_aroundBody0 or fail_aroundBody4, touches the event.
 */
package org.fenlario.ipsec;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.errorcode.ErrorCode;

class IPsecconnectionBase$2 extends Completion {
    /**
     * Owning base whose bus field carries the published event.
     */
    final IPsecconnectionBase base;
    private final APIDeleteIPsecConnectionEvent evt;

    /**
     * HasThreadContextAspect after advice is called last, so it receives the completion with every
     * field already assigned.
     */
    IPsecconnectionBase$2(IPsecconnectionBase base, AsyncBackup backup, AsyncBackup[] backups, APIDeleteIPsecConnectionEvent evt) {
        super(backup, backups);
        this.base = base;
        this.evt = evt;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    @Override
    public void success() {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$2$dd2b97fc(this);
        // woven advice chain: AsyncBackup -> CompletionSingleCall -> success body
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$1$cecd1872(this, new IPsecconnectionBase$2$AjcClosure3(new Object[] { this }));
    }

    @Override
    public void fail(ErrorCode errorCode) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$3$2310c27(this);
        // woven advice chain: AsyncBackup -> CompletionSingleCall -> fail body
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$2$22c2a4f1(this, new IPsecconnectionBase$2$AjcClosure7(new Object[] { this, errorCode }));
    }

    static final void success_aroundBody0(IPsecconnectionBase$2 completion) {
        // The event is published as received, without an error set.
        completion.base.bus.publish(completion.evt);
    }

    static final void success_aroundBody2(IPsecconnectionBase$2 completion) {
        // The closure carries only this completion, which AjcClosure1 later unpacks from args[0].
        CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$1$cecd1872(completion, new IPsecconnectionBase$2$AjcClosure1(new Object[] { completion }));
    }

    static final void fail_aroundBody4(IPsecconnectionBase$2 completion, ErrorCode errorCode) {
        // The error must be set before publishing, or subscribers would get the event without it.
        completion.evt.setError(errorCode);
        completion.base.bus.publish(completion.evt);
    }

    static final void fail_aroundBody6(IPsecconnectionBase$2 completion, ErrorCode errorCode) {
        // The closure holds the completion and error code, read back by AjcClosure5 from slots 0
        // and 1.
        CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$2$4b6fbdf7(completion, new IPsecconnectionBase$2$AjcClosure5(new Object[] { completion, errorCode }));
    }
}
