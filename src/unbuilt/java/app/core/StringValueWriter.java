/*
 * Writes a value by casting it to String and passing it to the d method of the second argument,
 * cast to vzd.
 */
package app.core;

import java.io.IOException;

public final class StringValueWriter implements uzd {
    @Override
    public final void a(Object obj, Object obj2) throws IOException {
        ((vzd) obj2).d((String) obj);
    }
}
