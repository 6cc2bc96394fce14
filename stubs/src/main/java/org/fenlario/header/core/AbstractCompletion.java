// Stand-in for the platform: base of completions and callbacks; keeps the async backups.
package org.fenlario.header.core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class AbstractCompletion implements AsyncBackup {
    protected final List<AsyncBackup> backups = new ArrayList<>();

    protected AbstractCompletion() {
    }

    protected AbstractCompletion(AsyncBackup one, AsyncBackup... others) {
        if (one != null) backups.add(one);
        if (others != null) backups.addAll(Arrays.asList(others));
    }

    protected AbstractCompletion(AsyncBackup[] all) {
        if (all != null) backups.addAll(Arrays.asList(all));
    }

    public List<AsyncBackup> getBackups() {
        return backups;
    }
}
