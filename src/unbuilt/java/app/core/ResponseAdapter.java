/*
 * Converts a RemoteCall into a result; Factory builds an adapter for a given type and annotations.
 */
package app.core;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public interface ResponseAdapter<R, T> {

    abstract class Factory {
        public abstract ResponseAdapter create(Type type, Annotation[] annotations);
    }

    Type getType();

    Object convert(RemoteCall call);
}
