// Stand-in for the platform: completion of an async operation without a result.
package org.fenlario.header.core;

import org.fenlario.header.errorcode.ErrorCode;

public abstract class Completion extends AbstractCompletion {
    protected Completion() {
    }

    protected Completion(AsyncBackup one, AsyncBackup... others) {
        super(one, others);
    }

    protected Completion(AsyncBackup[] all) {
        super(all);
    }

    public abstract void success();

    public abstract void fail(ErrorCode errorCode);
}
