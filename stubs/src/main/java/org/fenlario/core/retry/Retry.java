// Stand-in for the platform: run() calls call() up to @RetryCondition.times times while it throws
// one of onExceptions, sleeping interval seconds between tries; the last exception is thrown.
package org.fenlario.core.retry;

import java.lang.reflect.Method;

public abstract class Retry<T> {
    protected abstract T call();

    public T run() {
        RetryCondition cond = condition();
        int times = cond == null ? 1 : cond.times();
        for (int i = 1; ; i++) {
            try {
                return call();
            } catch (RuntimeException e) {
                if (i >= times || !matches(cond, e)) throw e;
            }
            try {
                Thread.sleep(cond.interval() * 1000L);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new RuntimeException(e);
            }
        }
    }

    private RetryCondition condition() {
        for (Class<?> c = getClass(); c != Retry.class; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                if (m.getName().equals("call") && m.getParameterCount() == 0 && m.isAnnotationPresent(RetryCondition.class)) {
                    return m.getAnnotation(RetryCondition.class);
                }
            }
        }
        return null;
    }

    private static boolean matches(RetryCondition cond, RuntimeException e) {
        if (cond.onExceptions().length == 0) return true;
        for (Class<?> c : cond.onExceptions()) if (c.isInstance(e)) return true;
        return false;
    }
}
