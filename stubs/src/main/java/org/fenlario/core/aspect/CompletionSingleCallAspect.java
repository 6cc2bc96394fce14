// Stand-in for the platform: lets the body of a completion run only once.
package org.fenlario.core.aspect;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import org.aspectj.runtime.internal.AroundClosure;

public class CompletionSingleCallAspect {
    private static final CompletionSingleCallAspect INSTANCE = new CompletionSingleCallAspect();
    private final Set<Object> called = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

    public static CompletionSingleCallAspect aspectOf() {
        return INSTANCE;
    }

    private Object once(Object completion, AroundClosure closure) {
        if (!called.add(completion)) {
            return null;
        }
        return AsyncBackupAspect.proceed(closure);
    }

    public Object ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$1$cecd1872(Object completion, AroundClosure closure) {
        return once(completion, closure);
    }

    public Object ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$2$4b6fbdf7(Object completion, AroundClosure closure) {
        return once(completion, closure);
    }

    public Object ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$3$788c73d1(Object completion, AroundClosure closure) {
        return once(completion, closure);
    }

    public Object ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$4$67db9e5c(Object completion, AroundClosure closure) {
        return once(completion, closure);
    }

    public Object ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$5$dec27836(Object completion, AroundClosure closure) {
        return once(completion, closure);
    }
}
