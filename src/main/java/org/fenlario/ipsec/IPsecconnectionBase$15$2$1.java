/*
 * Completion that carries the result of the backend sync back into the workflow: success advances
 * the flow trigger and failure fails it with the same error code. Each public callback first
 * applies thread-context before-advice, then async-backup around advice, then single-call around
 * advice, and only then reaches its body through a closure. The outer completion given to the
 * constructor is passed to the superclass as the async backup; neither body calls it.
 */
package org.fenlario.ipsec;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.errorcode.ErrorCode;

class IPsecconnectionBase$15$2$1 extends Completion {
    final IPsecconnectionBase$15$2 parent;
    private final FlowTrigger trigger;
    IPsecconnectionBase$15$2$1(IPsecconnectionBase$15$2 parent, AsyncBackup backup,
            AsyncBackup[] backups, FlowTrigger trigger) {
        super(backup,backups);
        this.parent = parent;
        this.trigger = trigger;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    @Override
    public void success() {
          SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$2$dd2b97fc(this);
    AsyncBackupAspect aspect= AsyncBackupAspect.aspectOf();    	Object [] args=new Object [ 1 ];
args[0]=this;
 aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$1$cecd1872(this, new IPsecconnectionBase$15$2$1$AjcClosure3(args) );
}
static final void success_aroundBody2(final IPsecconnectionBase$15$2$1 ajc$this) {
    CompletionSingleCallAspect aspect= CompletionSingleCallAspect.aspectOf();    	Object [] args=new Object [ 1 ];
args[0]=ajc$this;
 aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$1$cecd1872(ajc$this, new IPsecconnectionBase$15$2$1$AjcClosure1(args) );
}
static final void success_aroundBody0(final IPsecconnectionBase$15$2$1 ajc$this) {
      // Success only moves the workflow to its next step and publishes nothing itself.
      ajc$this.trigger.next();
}
    

    
    @Override
    public void fail(final ErrorCode errorCode) {
          SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$3$2310c27(this);
    AsyncBackupAspect aspect= AsyncBackupAspect.aspectOf();    	Object [] args=new Object [ 2 ];
args[0]=this;
args[1]=errorCode;
 aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$2$22c2a4f1(this, new IPsecconnectionBase$15$2$1$AjcClosure7(args) );
}
static final void fail_aroundBody6(final IPsecconnectionBase$15$2$1 ajc$this, final ErrorCode errorCode) {
    CompletionSingleCallAspect aspect= CompletionSingleCallAspect.aspectOf();    	Object [] args=new Object [ 2 ];
args[0]=ajc$this;
args[1]=errorCode;
 aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$2$4b6fbdf7(ajc$this, new IPsecconnectionBase$15$2$1$AjcClosure5(args) );
}
static final void fail_aroundBody4(final IPsecconnectionBase$15$2$1 ajc$this, final ErrorCode errorCode) {
      // Failing the trigger hands the error to the workflow, which can then roll back flows
      // already run, such as the one that re-inserts the removed CIDR rows.
      ajc$this.trigger.fail(errorCode);
}
    
    }
