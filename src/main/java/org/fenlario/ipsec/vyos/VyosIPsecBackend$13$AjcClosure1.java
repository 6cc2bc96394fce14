/*
 * Closure for another reply callback: run() takes that callback from args[0] and the reply from
 * state slot 1, then calls its runBody.
 */
package org.fenlario.ipsec.vyos;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.message.MessageReply;

public class VyosIPsecBackend$13$AjcClosure1 extends AroundClosure {
   public VyosIPsecBackend$13$AjcClosure1(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      VyosIPsecBackend$13.runBody((VyosIPsecBackend$13)args[0], (MessageReply)state[1]);
      return null;
   }
}
