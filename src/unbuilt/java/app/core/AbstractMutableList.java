/*
 * Abstract indexed container offering size, positional get and set, and iteration; subclasses
 * supply the storage.
 */
package app.core;

import java.util.Iterator;

public abstract class AbstractMutableList<T> implements Iterable<T>, KotlinEnumMarker {
    public abstract int size();

    public abstract void set(int i, T t);

    public abstract T get(int i);

    @Override
    public abstract Iterator<T> iterator();
}
