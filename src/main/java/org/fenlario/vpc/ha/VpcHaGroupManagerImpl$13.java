/*
 * Is the callback run once a while loop has finished all its iterations. It calls done on a
 * NoErrorCompletion, whatever errors the loop collected. Unlike the other callbacks here, done
 * does not set the thread context first. It goes straight into AsyncBackupAspect's around advice,
 * which reaches done_aroundBody0 through AjcClosure1.
 */
package org.fenlario.vpc.ha;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.NoErrorCompletion;
import org.fenlario.header.core.WhileDoneCompletion;
import org.fenlario.header.errorcode.ErrorCodeList;

class VpcHaGroupManagerImpl$13 extends WhileDoneCompletion {
    final VpcHaGroupManagerImpl outer;

    private final NoErrorCompletion completion;

    VpcHaGroupManagerImpl$13(VpcHaGroupManagerImpl impl, AsyncBackup backup, AsyncBackup[] backups, NoErrorCompletion completion) {
        super(backup, backups);
        this.outer = impl;
        this.completion = completion;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    public void done(ErrorCodeList errorCodeList) {
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$7$dc7c6882(this,
                new VpcHaGroupManagerImpl$13$AjcClosure1(new Object[]{this, errorCodeList}));
    }

    /**
     * The errorCodeList is not passed on, so the caller sees every loop as finished without error.
     */
    static final void done_aroundBody0(VpcHaGroupManagerImpl$13 ajc$this, ErrorCodeList errorCodeList) {
        ajc$this.completion.done();
    }
}
