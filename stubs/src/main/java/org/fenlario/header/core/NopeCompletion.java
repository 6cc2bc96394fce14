// Stand-in for the platform: completion that ignores the result.
package org.fenlario.header.core;

import org.fenlario.header.errorcode.ErrorCode;

public class NopeCompletion extends Completion {
    @Override
    public void success() {
    }

    @Override
    public void fail(ErrorCode errorCode) {
    }
}
