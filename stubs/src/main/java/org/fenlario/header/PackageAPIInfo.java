// Stand-in for the platform: files a package's APIs under a category.
package org.fenlario.header;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface PackageAPIInfo {
    String APICategoryName();

    String[] permissions() default {};
}
