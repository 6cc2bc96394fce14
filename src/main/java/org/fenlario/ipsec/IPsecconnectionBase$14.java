/*
 * Chain task that runs the add-remote-CIDRs request for one connection. Its sync signature is the
 * base's sync id, and its run ends by calling doAttachRemoteCIDRToIPsecConnection with a
 * completion that publishes the reply event and then calls chain.next(). The message, the event
 * and the shared base object are fixed at construction and read only when the task runs.
 */
package org.fenlario.ipsec;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.LogSafeAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.thread.ChainTask;
import org.fenlario.core.thread.SyncTaskChain;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.PassMaskWordsAspect;
import org.fenlario.header.core.AsyncBackup;

class IPsecconnectionBase$14 extends ChainTask {
    final IPsecconnectionBase base;
    private final APIAddRemoteCidrsToIPsecConnectionMsg msg;
    private final APIAddRemoteCidrsToIPsecConnectionEvent evt;
    IPsecconnectionBase$14(IPsecconnectionBase base, AsyncBackup backup, AsyncBackup[] backups,
            APIAddRemoteCidrsToIPsecConnectionMsg msg, APIAddRemoteCidrsToIPsecConnectionEvent event) {
        super(backup,backups);
        this.base = base;
        this.msg = msg;
        this.evt = event;try{HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);} finally{PassMaskWordsAspect.aspectOf().ajc$after$org_fenlario_header_PassMaskWordsAspect$1$a7cdb9ae(this);}
    }
    
    @Override
    public String getSyncSignature() {
        // Tasks that return the same sync id share a signature, which groups this request with
        // other work on the same connection.
        return base.getSyncId();
    }
    
    @Override
    public void run(final SyncTaskChain chain) {
          // The wrapping order is: thread context, async-backup advice, log-safe advice, then the
          // body that calls doAttachRemoteCIDRToIPsecConnection.
          SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$11$69ec0bb3(this);
    AsyncBackupAspect aspect= AsyncBackupAspect.aspectOf();    	Object [] args=new Object [ 2 ];
args[0]=this;
args[1]=chain;
 aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$12$6ac14efd(this, new IPsecconnectionBase$14$AjcClosure3(args) );
}
static final void run_aroundBody2(final IPsecconnectionBase$14 ajc$this, final SyncTaskChain chain) {
    LogSafeAspect aspect= LogSafeAspect.aspectOf();    	Object [] args=new Object [ 2 ];
args[0]=ajc$this;
args[1]=chain;
 aspect.ajc$around$org_fenlario_core_aspect_LogSafeAspect$1$bd747a33(ajc$this, new IPsecconnectionBase$14$AjcClosure1(args) );
}
static final void run_aroundBody0(final IPsecconnectionBase$14 ajc$this, final SyncTaskChain chain) {
      // This body never calls chain.next() itself; the completion built here does so on both
      // success and failure, so the chain stays held until the attach reports back.
      ajc$this.base.doAttachRemoteCIDRToIPsecConnection(ajc$this.msg, new IPsecconnectionBase$14$1(ajc$this,ajc$this.msg, new AsyncBackup[0],ajc$this.evt, chain));
}
    
    @Override
    public String getName() {
        // The name is a fixed prefix, a hyphen and the request message's UUID, so each request's
        // task carries a distinct name.
        return String.format("APIAttachL3NetworkToIPsecConnection-%s", msg.getUuid());
    }
    
}
