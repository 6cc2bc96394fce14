// Stand-in for the platform: run() calls call() up to @RetryCondition.times times while it throws
// one of onExceptions, sleeping interval seconds between tries; the last exception is thrown.
package org.fenlario.core.retry;

import java.util.Arrays;

public abstract class Retry<T> {
    protected abstract T call();

    public T run() {
        RetryCondition cond;
        try {
            cond = getClass().getDeclaredMethod("call").getAnnotation(RetryCondition.class);
        } catch (NoSuchMethodException e) {
            throw new RuntimeException(e);
        }
        for (int i = 1; ; i++) {
            try {
                return call();
            } catch (RuntimeException e) {
                if (i >= cond.times() || Arrays.stream(cond.onExceptions()).noneMatch(c -> c.isInstance(e))) throw e;
            }
            try {
                Thread.sleep(cond.interval() * 1000L);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new RuntimeException(e);
            }
        }
    }
}
