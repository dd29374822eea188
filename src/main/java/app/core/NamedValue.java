/*
 * Holds a name with a value; the Serializable argument is cast to T unchecked, so no type check
 * happens here.
 */
package app.core;

import java.io.Serializable;

public final class NamedValue<T> {
    public final String name;
    public final T value;

    public NamedValue(String str, Serializable serializable) {
        this.name = str;
        this.value = (T) serializable;
    }
}
