/*
 * Around closure for VyosIPsecBackend$16's callBack: run() ignores its argument array and takes
 * all five values from the captured state, in the order callback object, string, HA task,
 * completion, join point.
 */
package org.fenlario.ipsec.vyos;

public class VyosIPsecBackend$16$AjcClosure1 extends org.aspectj.runtime.internal.AroundClosure {
    
        public VyosIPsecBackend$16$AjcClosure1(java.lang.Object[] args) {
            super(args);
        }
    
        public java.lang.Object run(java.lang.Object[] args) {
            java.lang.Object[] state = this.state;
            org.fenlario.ipsec.vyos.VyosIPsecBackend$16.callBack_aroundBody0((org.fenlario.ipsec.vyos.VyosIPsecBackend$16) state[0], (java.lang.String) state[1], (org.fenlario.header.network.service.VirtualRouterHaTask) state[2], (org.fenlario.header.core.Completion) state[3], (org.aspectj.lang.JoinPoint) state[4]);
            return null;
        }
    }
