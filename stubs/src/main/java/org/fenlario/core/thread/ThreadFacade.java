// Stand-in for the platform: runs chain tasks on the caller's thread, one at a time per sync
// signature; a task queued behind a running one starts when that one calls chain.next().
package org.fenlario.core.thread;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;

public class ThreadFacade {
    private final Map<String, Deque<ChainTask>> queues = new HashMap<>();

    public synchronized void chainSubmit(ChainTask task) {
        String signature = task.getSyncSignature();
        Deque<ChainTask> queue = queues.get(signature);
        if (queue != null) {
            queue.add(task);
            return;
        }
        queues.put(signature, new ArrayDeque<>());
        runTask(signature, task);
    }

    private void runTask(String signature, ChainTask task) {
        SyncTaskChain chain = new SyncTaskChain() {
            private boolean called;

            @Override
            public void next() {
                if (called) return;
                called = true;
                ChainTask following = queues.get(signature).poll();
                if (following == null) queues.remove(signature);
                else runTask(signature, following);
            }
        };
        try {
            task.run(chain);
        } catch (RuntimeException e) {
            chain.next();
            throw e;
        }
    }
}
