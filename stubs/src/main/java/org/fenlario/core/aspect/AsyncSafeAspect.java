// Stand-in for the platform: runs a body; when it throws, the async backups among the join point's
// arguments are failed with the error.
package org.fenlario.core.aspect;

import java.util.Arrays;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AsyncSafeAspect {
    private static final AsyncSafeAspect INSTANCE = new AsyncSafeAspect();

    public static AsyncSafeAspect aspectOf() {
        return INSTANCE;
    }

    public Object ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(AroundClosure closure, JoinPoint point) {
        try {
            return closure.run(closure.getState());
        } catch (Throwable t) {
            return AsyncBackupAspect.failBackups(Arrays.asList(point.getArgs()), t);
        }
    }
}
