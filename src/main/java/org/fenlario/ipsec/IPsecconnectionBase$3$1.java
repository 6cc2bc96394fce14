/*
 * Completion for an IPsec connection reconnect inside a SyncTaskChain. It publishes the
 * APIReconnectIPsecConnectionEvent through the enclosing task's this$0.bus and then calls
 * chain.next(), whichever callback fires. On success it first runs IPsecconnectionBase$3$1$1 to
 * confirm the stored status is Ready. If that check throws a RuntimeException, the exception
 * becomes an error on the event rather than a failure callback. On failure, the in-memory vo is
 * marked Disconnected and the error code is set on the event. The callbacks use the same before,
 * AsyncBackupAspect and CompletionSingleCallAspect nesting as the other completions.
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

class IPsecconnectionBase$3$1 extends Completion {
  final IPsecconnectionBase$3 task;
  private final APIReconnectIPsecConnectionEvent evt;
  private final SyncTaskChain chain;
  /**
   * Connection record shared with the status Retry; both outcomes change its status only in
   * memory.
   */
  private final IPsecConnectionVO vo;

  IPsecconnectionBase$3$1(IPsecconnectionBase$3 task, AsyncBackup backup, AsyncBackup[] backups, APIReconnectIPsecConnectionEvent evt, SyncTaskChain chain, IPsecConnectionVO vo) {
    super(backup, backups);
    this.task = task;
    this.evt = evt;
    this.chain = chain;
    this.vo = vo;
    HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
  }

  @Override
  public void success() {
    SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$2$dd2b97fc(this);
    AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$1$cecd1872(this, new IPsecconnectionBase$3$1$AjcClosure3(new Object[] { this }));
  }

  @Override
  public void fail(ErrorCode errorCode) {
    SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$3$2310c27(this);
    AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$2$22c2a4f1(this, new IPsecconnectionBase$3$1$AjcClosure7(new Object[] { this, errorCode }));
  }

  static final void success_aroundBody0(IPsecconnectionBase$3$1 completion) {
    // When the check succeeds, the Retry has already put the Ready inventory into the event.
    try { new IPsecconnectionBase$3$1$1(completion, completion.vo, completion.evt).run();
    } catch (RuntimeException e) {
      // The exception message is kept through the "%s" argument error, so the event still reports
      // that the connection is down.
      completion.evt.setError(Platform.argerr("%s", new Object[] { e.getMessage() }));
    }
    // The event is published on both paths, with either an inventory or an error, before the chain
    // moves on.
    completion.task.this$0.bus.publish(completion.evt);
    completion.chain.next();
  }

  static final void success_aroundBody2(IPsecconnectionBase$3$1 completion) {
    CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$1$cecd1872(completion, new IPsecconnectionBase$3$1$AjcClosure1(new Object[] { completion }));
  }

  static final void fail_aroundBody4(IPsecconnectionBase$3$1 completion, ErrorCode errorCode) {
    // The in-memory status changes before publishing, but the event inventory is not rebuilt here.
    completion.vo.setStatus(IPSecStatus.Disconnected);
    completion.evt.setError(errorCode);
    completion.task.this$0.bus.publish(completion.evt);
    completion.chain.next();
  }

  static final void fail_aroundBody6(IPsecconnectionBase$3$1 completion, ErrorCode errorCode) {
    CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$2$4b6fbdf7(completion, new IPsecconnectionBase$3$1$AjcClosure5(new Object[] { completion, errorCode }));
  }
}
