/*
 * Outer success closure: run() calls successSingleCall, which wraps successBody in the single-call
 * aspect.
 */
package org.fenlario.ipsec.vyos;

import org.aspectj.runtime.internal.AroundClosure;

public class VyosIPsecBackend$11$1$AjcClosure3 extends AroundClosure {
   public VyosIPsecBackend$11$1$AjcClosure3(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      VyosIPsecBackend$11$1.successSingleCall((VyosIPsecBackend$11$1)args[0]);
      return null;
   }
}
