/*
 * Completes a change-connection backend call without any advice layers. success polls for Ready
 * through the retry and turns a final failure into Disconnected plus an argument error. fail marks
 * vo Disconnected with the backend's error code, and both paths save vo, publish the event and
 * advance the chain.
 */
package org.fenlario.ipsec;

import org.fenlario.core.Platform;
import org.fenlario.core.thread.SyncTaskChain;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.errorcode.ErrorCode;

class IPsecconnectionBase$5$1 extends Completion {

    final IPsecconnectionBase$5 this$1;

    private final IPsecConnectionVO vo;

    private final APIChangeIPsecConnectionEvent evt;

    private final SyncTaskChain chain;

    IPsecconnectionBase$5$1(IPsecconnectionBase$5 task, AsyncBackup backup, AsyncBackup[] backups, IPsecConnectionVO vo, APIChangeIPsecConnectionEvent evt, SyncTaskChain chain) {
        super(backup, backups);
        this.this$1 = task;
        this.vo = vo;
        this.evt = evt;
        this.chain = chain;
    }

    @Override
    public void success() {
        try {
            new IPsecconnectionBase$5$1$1(this, this.vo, this.evt).run();
        } catch (RuntimeException e) {
            this.vo.setStatus(IPSecStatus.Disconnected);
            this.evt.setError(Platform.argerr("%s", new Object[]{e.getMessage()}));
        }
        // dbf and bus come from the object _access$0 returns for the owning task; saving happens
        // before publishing and chain.next on both paths.
        IPsecconnectionBase$5._access$0(this.this$1).dbf.update(this.vo);
        IPsecconnectionBase$5._access$0(this.this$1).bus.publish(this.evt);
        this.chain.next();
    }

    @Override
    public void fail(ErrorCode errorCode) {
        this.vo.setStatus(IPSecStatus.Disconnected);
        IPsecconnectionBase$5._access$0(this.this$1).dbf.update(this.vo);
        this.evt.setError(errorCode);
        IPsecconnectionBase$5._access$0(this.this$1).bus.publish(this.evt);
        this.chain.next();
    }
}
