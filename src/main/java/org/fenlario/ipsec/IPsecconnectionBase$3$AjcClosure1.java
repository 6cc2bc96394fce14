/*
 * Around closure for IPsecconnectionBase$3.run_aroundBody0 that returns null; the task comes from
 * args[0] and the chain from slot 1 of the captured state.
 */
package org.fenlario.ipsec;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.core.thread.SyncTaskChain;

public class IPsecconnectionBase$3$AjcClosure1
  extends AroundClosure
{
  public IPsecconnectionBase$3$AjcClosure1(Object[] args)
  {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = this.state;
    IPsecconnectionBase$3.run_aroundBody0((IPsecconnectionBase$3) args[0], (SyncTaskChain) state[1]);
    return null;
  }
}
