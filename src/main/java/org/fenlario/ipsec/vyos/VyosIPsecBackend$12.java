/*
 * Reacts to the virtual router's reply to an IPsec connection delete. run() sets thread context
 * and hands a closure holding itself and the reply to the async backup aspect. runBody checks the
 * bus reply and then the response parsed from it. Both failure paths throw
 * OperationFailureException instead of calling completion, so completion is called only on full
 * success.
 */
package org.fenlario.ipsec.vyos;

import org.fenlario.core.Platform;
import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.errorcode.OperationFailureException;
import org.fenlario.header.message.MessageReply;
import org.fenlario.network.service.virtualrouter.VirtualRouterAsyncHttpCallReply;
import org.fenlario.network.service.virtualrouter.VirtualRouterVmInventory;

class VyosIPsecBackend$12 extends CloudBusCallBack {
   final VyosIPsecBackend backend;
   private final  VirtualRouterVmInventory vr;
   private final  Completion completion;

   VyosIPsecBackend$12(VyosIPsecBackend backend, AsyncBackup asyncBackup, AsyncBackup[] backups, final   VirtualRouterVmInventory vr, final   Completion completion) {
      super(asyncBackup, backups);
      this.backend = backend;
      this.vr = vr;
      this.completion = completion;
      HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
   }

   public void run(MessageReply reply) {
      SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$9$53dc98a(this);
      Object[] args = new Object[]{this, reply};
      AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$10$f9de9980(this, new VyosIPsecBackend$12$AjcClosure1(args));
   }

   // body of run(), run by the async backup aspect
   static final void runBody(VyosIPsecBackend$12 self, MessageReply reply) {
      if (!reply.isSuccess()) {
         // The bus error code becomes the exception's payload unchanged.
         throw new OperationFailureException(reply.getError());
      } else {
         VirtualRouterAsyncHttpCallReply ar = (VirtualRouterAsyncHttpCallReply)reply.castReply();
         VyosIPsecBackend.DeleteIPsecConnectionRsp rsp = ar.toResponse(VyosIPsecBackend.DeleteIPsecConnectionRsp.class);
         if (!rsp.isSuccess()) {
            // A successful call that carries a failed delete response is wrapped into an operation
            // error before it is thrown.
            throw new OperationFailureException(Platform.operr("operation error, because:%s", new Object[]{rsp.getError()}));
         } else {
            // The firewall event for this router's uuid fires before completion.success(), so it
            // is raised before the caller's success callback runs.
            self.backend.fireFirewallEvent(self.vr.getUuid());
            self.completion.success();
         }
      }
   }
}
