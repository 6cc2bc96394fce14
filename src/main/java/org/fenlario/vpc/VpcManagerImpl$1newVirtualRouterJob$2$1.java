package org.fenlario.vpc;

import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.NoErrorCompletion;
import org.fenlario.header.errorcode.ErrorCode;

/**
 * Called once every HA extension rolled back its spec; only then the creation error reaches the
 * caller.
 */
class VpcManagerImpl$1newVirtualRouterJob$2$1 extends NoErrorCompletion {
    final VpcManagerImpl$1newVirtualRouterJob$2 outer;
    private final ErrorCode errorCode;

    VpcManagerImpl$1newVirtualRouterJob$2$1(VpcManagerImpl$1newVirtualRouterJob$2 outer, AsyncBackup[] backups, ErrorCode errorCode) {
        super(backups);
        this.outer = outer;
        this.errorCode = errorCode;
    }

    @Override
    public void done() {
        outer.job.failAndReply(errorCode);
    }
}
