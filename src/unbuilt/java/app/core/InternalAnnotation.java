package app.core;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * Marker with no members. With default retention it isn't visible through reflection at run time.
 */
@Target({ElementType.PARAMETER, ElementType.METHOD, ElementType.FIELD})
public @interface InternalAnnotation {
}
