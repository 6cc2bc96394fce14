// Stand-in for the platform: completion of one item of a While loop.
package org.fenlario.header.core;

import org.fenlario.header.errorcode.ErrorCode;

public abstract class WhileCompletion extends AbstractCompletion {
    protected WhileCompletion(AsyncBackup... all) {
        super(all);
    }

    public abstract void done();

    public abstract void addError(ErrorCode error);
}
