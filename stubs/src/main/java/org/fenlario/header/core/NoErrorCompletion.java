// Stand-in for the platform: completion that only says it is done.
package org.fenlario.header.core;

public abstract class NoErrorCompletion extends AbstractCompletion {
    protected NoErrorCompletion() {
    }

    protected NoErrorCompletion(AsyncBackup one, AsyncBackup... others) {
        super(one, others);
    }

    protected NoErrorCompletion(AsyncBackup[] all) {
        super(all);
    }

    public abstract void done();
}
