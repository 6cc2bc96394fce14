/*
 * Retryable check that a created IPsec connection is Ready in the database. On a match it marks
 * the given entity Ready and returns true. Otherwise it marks the entity Disconnected and throws,
 * which the retry condition treats as grounds to try again, three times at an interval of 10.
 */
package org.fenlario.ipsec;

import org.fenlario.core.db.Q;
import org.fenlario.core.retry.Retry;
import org.fenlario.core.retry.RetryCondition;
import org.fenlario.header.vo.ResourceVO_;

class IPsecManagerImpl$2$1 extends Retry<Boolean> {
    String __name__;
    final IPsecManagerImpl$2 outer;
    private final IPsecConnectionVO vo;

    IPsecManagerImpl$2$1(IPsecManagerImpl$2 outer, IPsecConnectionVO vo) {
        this.outer = outer;
        this.vo = vo;
        __name__ = String.format("test-ipsec-connection-%s-status", vo.getUuid());
    }

    @Override
    @RetryCondition(onExceptions = RuntimeException.class, times = 3, interval = 10)
    protected Boolean call() {
        if (Q.New(IPsecConnectionVO.class).eq(ResourceVO_.uuid,vo.getUuid())
                .eq(IPsecConnectionVO_.status, IPSecStatus.Ready).isExists()){
            vo.setStatus(IPSecStatus.Ready);
            return true;
        }

        vo.setStatus(IPSecStatus.Disconnected);
        throw new RuntimeException(String.format("IPsec connection[%s] status down", vo.getUuid()));
    }
}
