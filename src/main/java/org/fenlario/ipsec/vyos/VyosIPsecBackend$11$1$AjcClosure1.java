/*
 * Innermost success closure: run() does not read its state and calls successBody on the completion
 * found in args[0].
 */
package org.fenlario.ipsec.vyos;

import org.aspectj.runtime.internal.AroundClosure;

public class VyosIPsecBackend$11$1$AjcClosure1 extends AroundClosure {
   public VyosIPsecBackend$11$1$AjcClosure1(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      VyosIPsecBackend$11$1.successBody((VyosIPsecBackend$11$1)args[0]);
      return null;
   }
}
