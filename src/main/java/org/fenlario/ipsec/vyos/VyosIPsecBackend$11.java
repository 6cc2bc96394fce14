/*
 * Chains two steps for one IPsec connection on a virtual router. When the first step succeeds,
 * successBody starts a second call through VyosIPsecBackend.access$3 with a nested completion, and
 * only that nested completion settles the caller's completion. A failure of the first step goes to
 * the caller unchanged. Calls enter through the same thread-context, async backup and single-call
 * layers as the nested completion, each layer passing a closure to the next.
 */
package org.fenlario.ipsec.vyos;

import java.util.Arrays;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.ipsec.IPsecConnectionInventory;
import org.fenlario.network.service.virtualrouter.VirtualRouterVmInventory;

class VyosIPsecBackend$11 extends Completion {
   final VyosIPsecBackend backend;
   /**
    * The router and inventory are captured so the second step can be built on success.
    */
   private final  VirtualRouterVmInventory vr;
   private final  IPsecConnectionInventory inv;
   private final  Completion completion;

   VyosIPsecBackend$11(VyosIPsecBackend backend, AsyncBackup asyncBackup, AsyncBackup[] backups, final   VirtualRouterVmInventory vr, final   IPsecConnectionInventory inv, final   Completion completion) {
      super(asyncBackup, backups);
      this.backend = backend;
      this.vr = vr;
      this.inv = inv;
      this.completion = completion;
      HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
   }

   public void success() {
      SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$2$dd2b97fc(this);
      Object[] args = new Object[]{this};
      AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$1$cecd1872(this, new VyosIPsecBackend$11$AjcClosure3(args));
   }

   public void fail(ErrorCode errorCode) {
      SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$3$2310c27(this);
      Object[] args = new Object[]{this, errorCode};
      AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$2$22c2a4f1(this, new VyosIPsecBackend$11$AjcClosure7(args));
   }

   // body of success()
   static final void successBody(VyosIPsecBackend$11 self) {
      // The inventory is wrapped as a fixed-size list of one element. The caller's completion is
      // passed twice to the nested completion, once as its async backup and once as the completion
      // it settles, and the backups array is empty.
      VyosIPsecBackend.access$3(self.backend, self.vr, Arrays.asList(new IPsecConnectionInventory[]{self.inv}), new VyosIPsecBackend$11$1(self, self.completion, new AsyncBackup[0], self.completion));
   }

   // guards success() against being called more than once
   static final void successSingleCall(VyosIPsecBackend$11 self) {
      Object[] args = new Object[]{self};
      CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$1$cecd1872(self, new VyosIPsecBackend$11$AjcClosure1(args));
   }

   // body of fail()
   static final void failBody(VyosIPsecBackend$11 self, ErrorCode errorCode) {
      // Passes the error through as is, unlike the nested completion, which rewrites its failure.
      self.completion.fail(errorCode);
   }

   // guards fail() against being called more than once
   static final void failSingleCall(VyosIPsecBackend$11 self, ErrorCode errorCode) {
      Object[] args = new Object[]{self, errorCode};
      CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$2$4b6fbdf7(self, new VyosIPsecBackend$11$AjcClosure5(args));
   }
}
