// Stand-in for the platform: a task queued with the tasks of the same sync signature.
package org.fenlario.core.thread;

import org.fenlario.header.core.AbstractCompletion;
import org.fenlario.header.core.AsyncBackup;

public abstract class ChainTask extends AbstractCompletion {
    protected ChainTask(AsyncBackup one, AsyncBackup... others) {
        super(one, others);
    }

    public abstract String getSyncSignature();

    public abstract void run(SyncTaskChain chain);

    public abstract String getName();
}
