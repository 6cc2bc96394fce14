/*
 * Finishes the change-connection sync once the backend answers, and both outcomes save the
 * connection row, publish the reply event and move the chain on. success and fail each set thread
 * context and pass through async-backup advice. They then pass through single-call advice in
 * successOnce or failOnce, and only then reach doSuccess or doFail. On success the row is saved
 * only after a retry poll has seen Ready or given up.
 */
package org.fenlario.ipsec;

import org.fenlario.core.Platform;
import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.thread.SyncTaskChain;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.errorcode.ErrorCode;

class IPsecconnectionBase$4$1 extends Completion {

    final IPsecconnectionBase$4 this$1;

    private final IPsecConnectionVO vo;

    private final APIChangeIPsecConnectionEvent evt;

    private final SyncTaskChain chain;

    IPsecconnectionBase$4$1(IPsecconnectionBase$4 task, AsyncBackup backup, AsyncBackup[] backups, IPsecConnectionVO vo, APIChangeIPsecConnectionEvent evt, SyncTaskChain chain) {
        super(backup, backups);
        this.this$1 = task;
        this.vo = vo;
        this.evt = evt;
        this.chain = chain;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    @Override
    public void success() {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$2$dd2b97fc(this);
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$1$cecd1872(this, new IPsecconnectionBase$4$1$AjcClosure3(new Object[]{this}));
    }

    @Override
    public void fail(ErrorCode errorCode) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$3$2310c27(this);
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$2$22c2a4f1(this, new IPsecconnectionBase$4$1$AjcClosure7(new Object[]{this, errorCode}));
    }

    /**
     * A backend success is not taken as Ready: the poll decides, and if it gives up, the exception
     * message becomes an argument error on the event and vo is marked Disconnected.
     */
    static final void doSuccess(IPsecconnectionBase$4$1 completion) {
        try {
            new IPsecconnectionBase$4$1$1(completion, completion.vo, completion.evt).run();
        }
        catch (RuntimeException e) {
            completion.vo.setStatus(IPSecStatus.Disconnected);
            completion.evt.setError(Platform.argerr("%s", new Object[]{e.getMessage()}));
        }
        // Saving, publishing and chain.next run after either branch of the poll, so the event
        // carries the inventory on Ready or the error otherwise.
        completion.this$1.this$0.dbf.update(completion.vo);
        completion.this$1.this$0.bus.publish(completion.evt);
        completion.chain.next();
    }

    static final void successOnce(IPsecconnectionBase$4$1 completion) {
        CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$1$cecd1872(completion, new IPsecconnectionBase$4$1$AjcClosure1(new Object[]{completion}));
    }

    /**
     * A backend failure is not polled: vo is saved Disconnected and the backend's error code goes
     * on the event unchanged before the chain moves on.
     */
    static final void doFail(IPsecconnectionBase$4$1 completion, ErrorCode errorCode) {
        completion.vo.setStatus(IPSecStatus.Disconnected);
        completion.this$1.this$0.dbf.update(completion.vo);
        completion.evt.setError(errorCode);
        completion.this$1.this$0.bus.publish(completion.evt);
        completion.chain.next();
    }

    static final void failOnce(IPsecconnectionBase$4$1 completion, ErrorCode code) {
        CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$2$4b6fbdf7(completion, new IPsecconnectionBase$4$1$AjcClosure5(new Object[]{completion, code}));
    }
}
