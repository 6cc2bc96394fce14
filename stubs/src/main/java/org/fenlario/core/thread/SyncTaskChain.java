// Stand-in for the platform: handed to a running ChainTask; next() starts the next queued task.
package org.fenlario.core.thread;

import org.fenlario.header.core.AsyncBackup;

public interface SyncTaskChain extends AsyncBackup {
    void next();
}
