/*
 * Runtime-retained annotation holding an array of names. Its empty @Target lets it appear only as
 * an element value inside other annotations, not directly on declarations.
 */
package app.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({})
public @interface Names {

    String[] names();

}
