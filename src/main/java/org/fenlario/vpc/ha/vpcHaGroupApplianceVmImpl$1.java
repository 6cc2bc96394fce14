/*
 * Bus callback that tells the enclosing loop's WhileCompletion to continue once a message reply
 * arrives, without reading the reply. run first applies SetThreadContextAspect's before advice. It
 * then passes an AjcClosure1 holding this and the reply to AsyncBackupAspect's around advice. That
 * advice reaches run_aroundBody0, which calls done on the captured completion.
 */
package org.fenlario.vpc.ha;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.WhileCompletion;
import org.fenlario.header.message.MessageReply;

class vpcHaGroupApplianceVmImpl$1 extends CloudBusCallBack {
   final vpcHaGroupApplianceVmImpl this$0;
   private final WhileCompletion val$compl;

   vpcHaGroupApplianceVmImpl$1(vpcHaGroupApplianceVmImpl impl, AsyncBackup backup, AsyncBackup[] backups, WhileCompletion completion) {
      super(backup, backups);
      this.this$0 = impl;
      this.val$compl = completion;
      // Applies HasThreadContextAspect's after advice to the new callback, once its fields are
      // set.
      HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
   }

   public void run(MessageReply reply) {
      // The before advice runs ahead of the around advice, so the body executes after the thread
      // context work.
      SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$9$53dc98a(this);
      AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
      Object[] args = new Object[]{this, reply};
      aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$10$f9de9980(this, new vpcHaGroupApplianceVmImpl$1$AjcClosure1(args));
   }

   /**
    * done is called whatever the reply holds, so a failed reply still lets the loop move on.
    */
   static final void run_aroundBody0(vpcHaGroupApplianceVmImpl$1 callback, MessageReply reply) {
      callback.val$compl.done();
   }
}
