/*
 * Completion for one IPsec connection sync step: whatever the backend outcome, it answers the
 * IPsecConnectionSyncMsg with its reply on the base's bus and then releases the SyncTaskChain. Its
 * callbacks follow the same nesting as the other completions: thread-context before advice,
 * AsyncBackupAspect around advice, CompletionSingleCallAspect around advice, then the body. Both
 * bodies end by replying and then calling chain.next(). The reply and the step of the chain move
 * forward together on success and on failure.
 */
package org.fenlario.ipsec;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.thread.SyncTaskChain;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.errorcode.ErrorCode;

class IPsecconnectionBase$20$1 extends Completion {
  /**
   * Enclosing chain task, used to reach base.bus.
   */
  final IPsecconnectionBase$20 chainTask;
  private final IPsecConnectionSyncMsg msg;
  /**
   * Reply object shared by both outcomes; fail marks it with the error code before it is sent.
   */
  private final IPsecConnectionSyncReply reply;
  /**
   * Chain that this completion must advance once, after replying.
   */
  private final SyncTaskChain chain;

  IPsecconnectionBase$20$1(IPsecconnectionBase$20 chainTask, AsyncBackup backup, AsyncBackup[] backups, IPsecConnectionSyncMsg msg, IPsecConnectionSyncReply reply, SyncTaskChain chain) {
    super(backup, backups);
    this.chainTask = chainTask;
    this.msg = msg;
    this.reply = reply;
    this.chain = chain;
    HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
  }

  @Override
  public void success() {
    SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$2$dd2b97fc(this);
    AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$1$cecd1872(this, new IPsecconnectionBase$20$1$AjcClosure3(new Object[] { this }));
  }

  @Override
  public void fail(ErrorCode errorCode) {
    SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$3$2310c27(this);
    AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$2$22c2a4f1(this, new IPsecconnectionBase$20$1$AjcClosure7(new Object[] { this, errorCode }));
  }

  static final void success_aroundBody0(IPsecconnectionBase$20$1 completion) {
    completion.chainTask.base.bus.reply(completion.msg, completion.reply);
    // chain.next() comes after the reply, so the next queued task starts only once this message
    // has been answered.
    completion.chain.next();
  }

  static final void success_aroundBody2(IPsecconnectionBase$20$1 completion) {
    CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$1$cecd1872(completion, new IPsecconnectionBase$20$1$AjcClosure1(new Object[] { completion }));
  }

  static final void fail_aroundBody4(IPsecconnectionBase$20$1 completion, ErrorCode errorCode) {
    // Setting the error first makes the reply carry the failure to the sender.
    completion.reply.setError(errorCode);
    completion.chainTask.base.bus.reply(completion.msg, completion.reply);
    // The chain is advanced on failure too; otherwise later tasks in it would be left waiting.
    completion.chain.next();
  }

  static final void fail_aroundBody6(IPsecconnectionBase$20$1 completion, ErrorCode errorCode) {
    CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$2$4b6fbdf7(completion, new IPsecconnectionBase$20$1$AjcClosure5(new Object[] { completion, errorCode }));
  }
}
