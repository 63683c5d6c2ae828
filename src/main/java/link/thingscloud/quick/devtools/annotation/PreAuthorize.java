/*
 * Runtime-retained marker naming the permission that a class or method requires.
 */
package link.thingscloud.quick.devtools.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface PreAuthorize {

    /**
     * An empty value asks only that the permissions header be sent.
     */
    String value() default "";
}
