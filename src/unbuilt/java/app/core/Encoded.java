/*
 * Marker for method parameters, kept at runtime so code can read it by reflection. It has one
 * boolean, encoded, which defaults to false.
 */
package app.core;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(value=RetentionPolicy.RUNTIME)
@Target(value={ElementType.PARAMETER})
public @interface Encoded {
    public boolean encoded() default false;
}
