/*
 * Base sink whose setValue only rejects a null argument and whose final close does nothing.
 */
package app.core;
import kotlin.jvm.internal.Intrinsics;

public abstract class AbstractSink<T> implements ValueHolder3<T> {
    @Override
    public void setValue(T obj) {
        Intrinsics.checkNotNullParameter(obj, "instance");
    }

    @Override
    public final void close() {
    }
}
