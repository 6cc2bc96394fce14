/*
 * A WhileDoneCompletion that ends a loop of backend calls and settles the flow step. Unlike the
 * per-item completions, done() has only the AsyncBackupAspect around layer, with no thread-context
 * or single-call advice. Its body fails the trigger with the first error collected in errs, or
 * calls next when errs is empty.
 */
package org.fenlario.ipsec;

import java.util.List;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.WhileDoneCompletion;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.header.errorcode.ErrorCodeList;

class IPsecconnectionBase$9$3$2 extends WhileDoneCompletion {
    final IPsecconnectionBase$9$3 parent;
    private final List errs;
    private final FlowTrigger trigger;

    public void done(final ErrorCodeList list) {
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = this;
        // Slot 1 carries the ErrorCodeList, which the closure reads back as state[1].
        args[1] = list;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$7$dc7c6882(this,
                new IPsecconnectionBase$9$3$2$AjcClosure1(args));
    }

    // Original body of done(): fail with the first collected error, if any
    static final void done_aroundBody0(final IPsecconnectionBase$9$3$2 self, final ErrorCodeList list) {
        // Only the first error is reported. For example, if the second and third of three items
        // fail with E2 and E3, errs holds [E2, E3] and the trigger fails with E2.
        if (self.errs.size() > 0) {
            self.trigger.fail((ErrorCode)self.errs.get(0));
        } else {
            self.trigger.next();
        }

    }

    /**
     * errs and trigger are set before the thread-context after advice runs.
     */
    IPsecconnectionBase$9$3$2(final IPsecconnectionBase$9$3 parent, AsyncBackup backup, AsyncBackup[] asyncBackups, final List list, final FlowTrigger trigger) {
        super(backup, asyncBackups);
        this.parent = parent;
        this.errs = list;
        this.trigger = trigger;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }
}
