/*
 * Completion for the add-remote-CIDRs task. On success it reloads the connection record, stores it
 * as the event's inventory, publishes the event and advances the sync chain. On failure it puts
 * the error on the event, publishes it and advances the chain. Success and fail each apply
 * thread-context before-advice, then async-backup around advice, then single-call around advice,
 * and only then run the body, with each layer reached through a closure. Because both paths end in
 * chain.next(), the next task in the chain starts whichever way the attach ends.
 */
package org.fenlario.ipsec;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.thread.SyncTaskChain;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.errorcode.ErrorCode;

class IPsecconnectionBase$14$1 extends Completion {
    final IPsecconnectionBase$14 parent;
    private final APIAddRemoteCidrsToIPsecConnectionEvent evt;
    private final  SyncTaskChain chain;
    IPsecconnectionBase$14$1(IPsecconnectionBase$14 parent, AsyncBackup backup,
            AsyncBackup[] backups, APIAddRemoteCidrsToIPsecConnectionEvent event, SyncTaskChain chain) {
        super(backup,backups);
        this.parent = parent;
        this.evt = event;
        this.chain = chain;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }
    
    @Override
    public void success() {
          SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$2$dd2b97fc(this);
    AsyncBackupAspect aspect= AsyncBackupAspect.aspectOf();    	Object [] args=new Object [ 1 ];
args[0]=this;
 aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$1$cecd1872(this, new IPsecconnectionBase$14$1$AjcClosure3(args) );
}
static final void success_aroundBody2(final IPsecconnectionBase$14$1 ajc$this) {
    CompletionSingleCallAspect aspect= CompletionSingleCallAspect.aspectOf();    	Object [] args=new Object [ 1 ];
args[0]=ajc$this;
 aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$1$cecd1872(ajc$this, new IPsecconnectionBase$14$1$AjcClosure1(args) );
}
static final void success_aroundBody0(final IPsecconnectionBase$14$1 ajc$this) {
      // The record is reloaded from the database rather than taken from the cached self, so the
      // published inventory shows what the attach just wrote.
      ajc$this.evt.setInventory(IPsecConnectionInventory.valueOf(ajc$this.parent.base.dbf.reload(ajc$this.parent.base.self)));
    ajc$this.parent.base.bus.publish(ajc$this.evt);
    // next() runs only after publish, so the following task in the chain waits until the reply
    // event is out; without this call later tasks in the chain would not start.
    ajc$this.chain.next();
}
    

    
    @Override
    public void fail(final ErrorCode errorCode) {
          SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$3$2310c27(this);
    AsyncBackupAspect aspect= AsyncBackupAspect.aspectOf();    	Object [] args=new Object [ 2 ];
args[0]=this;
args[1]=errorCode;
 aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$2$22c2a4f1(this, new IPsecconnectionBase$14$1$AjcClosure7(args) );
}
static final void fail_aroundBody6(final IPsecconnectionBase$14$1 ajc$this, final ErrorCode errorCode) {
    CompletionSingleCallAspect aspect= CompletionSingleCallAspect.aspectOf();    	Object [] args=new Object [ 2 ];
args[0]=ajc$this;
args[1]=errorCode;
 aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$2$4b6fbdf7(ajc$this, new IPsecconnectionBase$14$1$AjcClosure5(args) );
}
static final void fail_aroundBody4(final IPsecconnectionBase$14$1 ajc$this, final ErrorCode errorCode) {
      // The failure path still publishes the event, now carrying the error, so the caller gets a
      // reply on both outcomes.
      ajc$this.evt.setError(errorCode);
    ajc$this.parent.base.bus.publish(ajc$this.evt);
    ajc$this.chain.next();
}
    
}
