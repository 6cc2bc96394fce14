/*
 * Polls through the Retry base class until the stored connection row for vo reads Ready; on a hit
 * it marks vo Ready in memory, sets the event inventory from it and returns true. Any other read
 * throws, the annotation lists retries on RuntimeException with times=6 and interval=20, and the
 * caller catches what escapes run.
 */
package org.fenlario.ipsec;

import org.fenlario.core.db.Q;
import org.fenlario.core.retry.Retry;
import org.fenlario.core.retry.RetryCondition;
import org.fenlario.header.vo.ResourceVO_;

class IPsecconnectionBase$4$1$1 extends Retry<Boolean> {

    String __name__;

    final IPsecconnectionBase$4$1 this$2;

    private final IPsecConnectionVO vo;

    private final APIChangeIPsecConnectionEvent evt;

    IPsecconnectionBase$4$1$1(IPsecconnectionBase$4$1 completion, IPsecConnectionVO vo, APIChangeIPsecConnectionEvent evt) {
        this.this$2 = completion;
        this.vo = vo;
        this.evt = evt;
        this.__name__ = String.format("test-ipsec-connection-%s-status", this.vo.getUuid());
    }

    // Succeeds once the connection is Ready; throwing makes Retry try again.
    @Override
    @RetryCondition(onExceptions={RuntimeException.class}, times=6, interval=20)
    protected Boolean call() {
        // The check reads the database row, not vo, and vo is saved later by the caller.
        if (Q.New(IPsecConnectionVO.class).eq(ResourceVO_.uuid, this.vo.getUuid()).eq(IPsecConnectionVO_.status, IPSecStatus.Ready).isExists()) {
            this.vo.setStatus(IPSecStatus.Ready);
            this.evt.setInventory(IPsecConnectionInventory.valueOf(this.vo));
            return true;
        }
        throw new RuntimeException(String.format("IPsec connection[%s] status down", this.vo.getUuid()));
    }
}
