/*
 * Annotation for types, kept at runtime so reflection can read it, that carries one required
 * discriminator string.
 */
package app.core;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
public @interface TypeDiscriminator {
    String discriminator();
}
