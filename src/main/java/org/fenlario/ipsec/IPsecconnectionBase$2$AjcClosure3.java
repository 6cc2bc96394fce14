/*
 * Around closure whose run() calls IPsecconnectionBase$2.success_aroundBody2 on element 0 of run's
 * argument array, then returns null.
 */
package org.fenlario.ipsec;

import org.aspectj.runtime.internal.AroundClosure;

public class IPsecconnectionBase$2$AjcClosure3
  extends AroundClosure
{
  public IPsecconnectionBase$2$AjcClosure3(Object[] args)
  {
    super(args);
  }

  public Object run(Object[] args) {
    IPsecconnectionBase$2.success_aroundBody2((IPsecconnectionBase$2) args[0]);
    return null;
  }
}
