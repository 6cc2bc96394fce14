package org.fenlario.ipsec.vyos;

import java.util.Map;

import org.aspectj.runtime.internal.AroundClosure;

public class VyosIPsecBackend$1$AjcClosure1 extends AroundClosure {
   public VyosIPsecBackend$1$AjcClosure1(Object[] args) {
      super(args);
   }

   /**
    * Index 1 of the captured array is the flow data, matching the {this, data} order built in handle().
    */
   public Object run(Object[] args) {
      Object[] state = this.state;
      VyosIPsecBackend$1.handleBody((VyosIPsecBackend$1)args[0], (Map)state[1]);
      return null;
   }
}
