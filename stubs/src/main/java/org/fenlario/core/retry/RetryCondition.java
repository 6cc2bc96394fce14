// Stand-in for the platform: on which exceptions Retry.call() is tried again, how often, and the
// seconds between tries.
package org.fenlario.core.retry;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface RetryCondition {
    Class<?>[] onExceptions();

    int times();

    int interval();
}
