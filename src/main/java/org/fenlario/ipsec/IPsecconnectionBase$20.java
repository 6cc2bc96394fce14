/*
 * Chain task that syncs one IPsec connection to its backend when it runs in a SyncTaskChain. run
 * sets thread context, then goes through AsyncBackupAspect and LogSafeAspect around advice to
 * run_aroundBody0. That body picks SYNC or DELETE from the connection inventory and hands the
 * action to the base along with an IPsecconnectionBase$20$1 completion. The completion then
 * replies to the sync message and advances the chain.
 */
package org.fenlario.ipsec;

import java.util.Set;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.LogSafeAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.thread.ChainTask;
import org.fenlario.core.thread.SyncTaskChain;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.PassMaskWordsAspect;
import org.fenlario.header.core.AsyncBackup;

class IPsecconnectionBase$20 extends ChainTask {
  final IPsecconnectionBase base;
  private final IPsecConnectionSyncMsg msg;
  private final IPsecConnectionSyncReply reply;

  IPsecconnectionBase$20(IPsecconnectionBase base, AsyncBackup backup, AsyncBackup[] backups, IPsecConnectionSyncMsg msg, IPsecConnectionSyncReply reply) {
    super(backup, backups);
    this.base = base;
    this.msg = msg;
    this.reply = reply;
    // PassMaskWordsAspect advice sits in finally, so it is still called if the
    // HasThreadContextAspect advice throws.
    try { HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    } finally {
      PassMaskWordsAspect.aspectOf().ajc$after$org_fenlario_header_PassMaskWordsAspect$1$a7cdb9ae(this);
    }
  }

  /**
   * The signature is the base's sync id, so tasks for the same base share one signature.
   */
  public String getSyncSignature() {
    return this.base.getSyncId();
  }

  public void run(SyncTaskChain chain) {
    SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$11$69ec0bb3(this);
    AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$12$6ac14efd(this, new IPsecconnectionBase$20$AjcClosure3(new Object[] { this, chain }));
  }

  public String getName() {
    // For example, a message whose connection uuid is u gives the name "IPsecConnectionSync-u".
    return String.format("IPsecConnectionSync-%s", new Object[] { this.msg.getIPsecConnectionUuid() });
  }

  static final void run_aroundBody0(IPsecconnectionBase$20 task, SyncTaskChain chain) {
    // The inventory is built from base.self at run time, not when the task was created.
    IPsecConnectionInventory inv = IPsecConnectionInventory.valueOf(task.base.self);
    Set localCidrs = inv.getLocalL3Cidrs();
    IPsecConstants.IPsecBackendAction action;
    // without local CIDRs the connection is removed from the backend instead of synced
    if (localCidrs != null && !localCidrs.isEmpty()) {
      action = IPsecConstants.IPsecBackendAction.SYNC;
    } else {
      action = IPsecConstants.IPsecBackendAction.DELETE;
    }
    // The message is passed as the completion's backup argument with an empty backup array, and
    // the same message travels to the base via access$2.
    IPsecconnectionBase.access$2(task.base, action, task.msg, new IPsecconnectionBase$20$1(task, task.msg, new AsyncBackup[0], task.msg, task.reply, chain));
  }

  static final void run_aroundBody2(IPsecconnectionBase$20 task, SyncTaskChain chain) {
    LogSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_LogSafeAspect$1$bd747a33(task, new IPsecconnectionBase$20$AjcClosure1(new Object[] { task, chain }));
  }
}
