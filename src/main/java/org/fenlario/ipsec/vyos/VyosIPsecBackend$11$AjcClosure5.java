/*
 * Innermost failure closure: run() takes the completion from args[0] and the error from state slot
 * 1, then calls failBody.
 */
package org.fenlario.ipsec.vyos;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class VyosIPsecBackend$11$AjcClosure5 extends AroundClosure {
   public VyosIPsecBackend$11$AjcClosure5(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      VyosIPsecBackend$11.failBody((VyosIPsecBackend$11)args[0], (ErrorCode)state[1]);
      return null;
   }
}
