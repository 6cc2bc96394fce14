package org.fenlario.ipsec.vyos;

import java.util.Map;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class VyosIPsecBackend$2$AjcClosure1 extends AroundClosure {
   public VyosIPsecBackend$2$AjcClosure1(Object[] args) {
      super(args);
   }

   /**
    * The captured array is {this, errCode, data}, as built in handle().
    */
   public Object run(Object[] args) {
      Object[] state = this.state;
      VyosIPsecBackend$2.handle_aroundBody0((VyosIPsecBackend$2)args[0], (ErrorCode)state[1], (Map)state[2]);
      return null;
   }
}
