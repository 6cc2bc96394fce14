/*
 * Reacts to the virtual router's reply to an IPsec connection update and settles the caller's
 * completion. run() first sets thread context, then hands a closure holding itself and the reply
 * to the async backup aspect. runBody checks two levels of success, the bus reply and the response
 * parsed from it, and calls completion exactly once on each path.
 */
package org.fenlario.ipsec.vyos;

import org.fenlario.core.Platform;
import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.message.MessageReply;
import org.fenlario.network.service.virtualrouter.VirtualRouterAsyncHttpCallReply;

class VyosIPsecBackend$10 extends CloudBusCallBack {
   final VyosIPsecBackend backend;
   private final  Completion completion;

   VyosIPsecBackend$10(VyosIPsecBackend backend, AsyncBackup asyncBackup, AsyncBackup[] backups, final   Completion completion) {
      super(asyncBackup, backups);
      this.backend = backend;
      this.completion = completion;
      HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
   }

   public void run(MessageReply reply) {
      SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$9$53dc98a(this);
      Object[] args = new Object[]{this, reply};
      AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$10$f9de9980(this, new VyosIPsecBackend$10$AjcClosure1(args));
   }

   // body of run(), run by the async backup aspect
   static final void runBody(VyosIPsecBackend$10 self, MessageReply reply) {
      // A bus-level failure forwards the reply's own error code unchanged.
      if (!reply.isSuccess()) {
         self.completion.fail(reply.getError());
      } else {
         // castReply's result must be a VirtualRouterAsyncHttpCallReply, or the cast throws
         // ClassCastException.
         VirtualRouterAsyncHttpCallReply ar = (VirtualRouterAsyncHttpCallReply)reply.castReply();
         VyosIPsecBackend.UpdateIPsecConnectionRsp rsp = ar.toResponse(VyosIPsecBackend.UpdateIPsecConnectionRsp.class);
         // The HTTP call can succeed while the update itself fails; that error is wrapped into an
         // operation error message.
         if (!rsp.isSuccess()) {
            self.completion.fail(Platform.operr("operation error, because:%s", new Object[]{rsp.getError()}));
         } else {
            self.completion.success();
         }

      }
   }
}
