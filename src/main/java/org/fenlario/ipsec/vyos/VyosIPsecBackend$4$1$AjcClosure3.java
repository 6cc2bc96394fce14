/*
 * Closure whose run casts run's first argument to VyosIPsecBackend$4$1 and calls
 * success_aroundBody2 on it, so callers of run must put that instance at index 0.
 */
package org.fenlario.ipsec.vyos;

public class VyosIPsecBackend$4$1$AjcClosure3 extends org.aspectj.runtime.internal.AroundClosure {
    
        public VyosIPsecBackend$4$1$AjcClosure3(java.lang.Object[] args) {
            super(args);
        }
    
        public java.lang.Object run(java.lang.Object[] args) {
            java.lang.Object[] state = this.state;
            org.fenlario.ipsec.vyos.VyosIPsecBackend$4$1.success_aroundBody2((org.fenlario.ipsec.vyos.VyosIPsecBackend$4$1) args[0]);
            return null;
        }
    }
