/*
 * Retry that checks whether an IPsec connection's row has reached Ready status and, if so, fills
 * the reconnect event with its inventory. call either returns true after updating the event, or
 * throws a RuntimeException, which the RetryCondition (times=6, interval=20) lists as its trigger.
 */
package org.fenlario.ipsec;

import org.fenlario.core.db.Q;
import org.fenlario.core.retry.Retry;
import org.fenlario.core.retry.RetryCondition;
import org.fenlario.header.vo.ResourceVO_;

class IPsecconnectionBase$3$1$1 extends Retry<Boolean> {
  String __name__;
  final IPsecconnectionBase$3$1 completion;
  private final IPsecConnectionVO vo;
  private final APIReconnectIPsecConnectionEvent evt;

  IPsecconnectionBase$3$1$1(IPsecconnectionBase$3$1 completion, IPsecConnectionVO vo, APIReconnectIPsecConnectionEvent evt)
  {
    super();
    this.completion = completion;
    this.vo = vo;
    this.evt = evt;
    // For a connection with uuid u, the name is "test-ipsec-connection-u-status".
    this.__name__ = String.format("test-ipsec-connection-%s-status", new Object[] { vo.getUuid() });
  }

  // retried until the connection is reported Ready in the database
  @Override
  @RetryCondition(onExceptions={RuntimeException.class}, times=6, interval=20)
  protected Boolean call() {
    if (Q.New(IPsecConnectionVO.class).eq(ResourceVO_.uuid, this.vo.getUuid()).eq(IPsecConnectionVO_.status, IPSecStatus.Ready).isExists()) {
      // This changes only the in-memory vo; nothing here saves it. It is changed before the
      // inventory is built, so the event reports Ready.
      this.vo.setStatus(IPSecStatus.Ready);
      this.evt.setInventory(IPsecConnectionInventory.valueOf(this.vo));
      return Boolean.valueOf(true);
    }
    // Throwing, rather than returning false, is what matches the RuntimeException listed in
    // onExceptions.
    throw new RuntimeException(String.format("IPsec connection[%s] status down", new Object[] { this.vo.getUuid() }));
  }
}
