/*
 * Around closure calling fail_aroundBody6: the callback object comes from run's argument array,
 * the error code from index 1 of the state captured at construction.
 */
package org.fenlario.ipsec;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class IPsecconnectionBase$2$AjcClosure7
  extends AroundClosure
{
  public IPsecconnectionBase$2$AjcClosure7(Object[] args)
  {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = this.state;
    IPsecconnectionBase$2.fail_aroundBody6((IPsecconnectionBase$2) args[0], (ErrorCode) state[1]);
    return null;
  }
}
