/*
 * Adapts the outcome of a follow-up apply step onto the caller's completion. Each public call
 * passes through three layers: thread-context before advice, async backup around advice holding an
 * outer closure, and single-call around advice holding an inner closure. The inner closure's run()
 * reaches successBody or failBody. Success passes straight through, while failure is rewritten
 * into a new operation error.
 */
package org.fenlario.ipsec.vyos;

import org.fenlario.core.Platform;
import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.errorcode.ErrorCode;

class VyosIPsecBackend$11$1 extends Completion {
   final VyosIPsecBackend$11 outer;
   private final  Completion completion;

   VyosIPsecBackend$11$1(VyosIPsecBackend$11 outer, AsyncBackup asyncBackup, AsyncBackup[] backups, final   Completion completion) {
      super(asyncBackup, backups);
      this.outer = outer;
      this.completion = completion;
      HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
   }

   public void success() {
      SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$2$dd2b97fc(this);
      Object[] args = new Object[]{this};
      // Closure3 carries only this, because success has no arguments to pack.
      AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$1$cecd1872(this, new VyosIPsecBackend$11$1$AjcClosure3(args));
   }

   public void fail(ErrorCode errorCode) {
      SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$3$2310c27(this);
      Object[] args = new Object[]{this, errorCode};
      // Closure7 state is {this, errorCode}, so slot 1 is the error the inner closure reads back.
      AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$2$22c2a4f1(this, new VyosIPsecBackend$11$1$AjcClosure7(args));
   }

   // body of success()
   static final void successBody(VyosIPsecBackend$11$1 self) {
      self.completion.success();
   }

   // guards success() against being called more than once
   static final void successSingleCall(VyosIPsecBackend$11$1 self) {
      Object[] args = new Object[]{self};
      CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$1$cecd1872(self, new VyosIPsecBackend$11$1$AjcClosure1(args));
   }

   // body of fail()
   static final void failBody(VyosIPsecBackend$11$1 self, ErrorCode errorCode) {
      // Only the description of the incoming error survives; its code and other fields are
      // replaced by the new operation error, and a null errorCode throws NullPointerException
      // here.
      self.completion.fail(Platform.operr("apply to ha group failed, because %s", new Object[]{errorCode.getDescription()}));
   }

   // guards fail() against being called more than once
   static final void failSingleCall(VyosIPsecBackend$11$1 self, ErrorCode errorCode) {
      Object[] args = new Object[]{self, errorCode};
      CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$2$4b6fbdf7(self, new VyosIPsecBackend$11$1$AjcClosure5(args));
   }
}
