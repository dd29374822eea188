/*
 * Predicate over jz0 descriptors. It returns false when g33.e accepts the descriptor's e() value;
 * otherwise it returns true only when g33.c finds no match between the descriptor and the stored
 * filter.
 */
package app.core;

public final class ResultFilter implements j45 {

    public final cp1 filter;

    public ResultFilter(final cp1 filter) {
        this.filter = filter;
    }

    @Override
    public final Object invoke(Object obj) {
        z18 descriptor = (jz0) obj;
        if (!g33.e(descriptor.e())) {
            cp1 actualSuperclass = this.filter;

            if (actualSuperclass != null) {
                if (g33.c(g33.n, descriptor, actualSuperclass) == null) {
                    return true;
                }
                return false;
            }

            g33.a(3);
            throw null;
        }
        return false;
    }
}
