/*
 * run() only routes the reply through the set-thread-context before advice and the async backup
 * around advice, with a closure built from {this, reply}; runBody does the work, checking the bus
 * reply first and the router's own response second, and it writes connection statuses only when
 * both report success.
 */
package org.fenlario.ipsec.vyos;

import org.fenlario.core.Platform;
import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.core.db.SQL;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.message.MessageReply;
import org.fenlario.header.vo.ResourceVO_;
import org.fenlario.ipsec.IPSecStatus;
import org.fenlario.ipsec.IPsecConnectionVO;
import org.fenlario.ipsec.IPsecConnectionVO_;
import org.fenlario.network.service.virtualrouter.VirtualRouterAsyncHttpCallReply;

/**
 * Bus callback for a create, sync or reconnect call to the virtual router. The tunnel status the
 * router answers for each connection is written to the database; each reply ends in exactly one
 * completion call.
 */
class VyosIPsecBackend$13 extends CloudBusCallBack {
   final VyosIPsecBackend backend;
   private final  Completion completion;

   VyosIPsecBackend$13(VyosIPsecBackend backend, AsyncBackup asyncBackup, AsyncBackup[] backups, final   Completion completion) {
      super(asyncBackup, backups);
      this.backend = backend;
      this.completion = completion;
      HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
   }

   public void run(MessageReply reply) {
      SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$9$53dc98a(this);
      Object[] args = new Object[]{this, reply};
      AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$10$f9de9980(this, new VyosIPsecBackend$13$AjcClosure1(args));
   }

   // body of run(), run by the async backup aspect
   static final void runBody(VyosIPsecBackend$13 self, MessageReply reply) {
      // A failed bus reply is passed on with its own error code, and the router response is never
      // decoded.
      if (!reply.isSuccess()) {
         self.completion.fail(reply.getError());
      } else {
         VirtualRouterAsyncHttpCallReply ar = (VirtualRouterAsyncHttpCallReply)reply.castReply();
         // The router's answer is decoded from the async HTTP reply; its success flag is separate
         // from the bus reply, which can succeed while the router reports an error.
         VyosIPsecBackend.CreateIPsecConnectionRsp rsp = ar.toResponse(VyosIPsecBackend.CreateIPsecConnectionRsp.class);
         if (!rsp.isSuccess()) {
            // The router's error text is wrapped, so an error "x" reaches the caller as "operation
            // error, because:x".
            self.completion.fail(Platform.operr("operation error, because:%s", new Object[]{rsp.getError()}));
         } else {
            // Each entry maps a connection uuid to a status name and becomes one update;
            // IPSecStatus.valueOf throws on a name that is not an enum constant, so success below
            // is then never called, while an empty map updates nothing and still succeeds.
            rsp.status.forEach((uuid, status) -> SQL.New(IPsecConnectionVO.class).eq(ResourceVO_.uuid, uuid)
                  .set(IPsecConnectionVO_.status, IPSecStatus.valueOf(status)).update());
            self.completion.success();
         }

      }
   }
}
