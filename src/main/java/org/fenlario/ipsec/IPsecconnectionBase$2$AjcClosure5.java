/*
 * Around closure for a fail path: the callback object is taken from run's own argument array,
 * while the error code comes from index 1 of the array captured at construction.
 */
package org.fenlario.ipsec;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class IPsecconnectionBase$2$AjcClosure5
  extends AroundClosure
{
  public IPsecconnectionBase$2$AjcClosure5(Object[] args)
  {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = this.state;
    IPsecconnectionBase$2.fail_aroundBody4((IPsecconnectionBase$2) args[0], (ErrorCode) state[1]);
    return null;
  }
}
