/*
 * Declares an abstract th0 subclass that uses T for both type arguments and passes its list up.
 */
package app.core;

import java.util.List;

public abstract class ListTransform<T> extends th0<T, T> {
    public ListTransform(List list) {
        super(list);
    }
}
