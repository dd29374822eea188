/*
 * Lazy filter over a source iterator. Each a() call pulls elements until one passes the predicate
 * and returns it. Rejected elements are consumed and dropped. When the source runs out, it marks
 * itself DONE and returns null.
 */
package app.core;

import app.core.pk9;
import app.core.w2;

import java.util.Iterator;

public final class FilteringIterator extends w2<Object> {

    public final Iterator iterator;
    public final pk9 predicate;

    public FilteringIterator(Iterator it, pk9 predicate) {
        this.iterator = it;
        this.predicate = predicate;
    }

    @Override
    public final Object a() {
        // A loop instead of recursion, so a long run of rejected elements uses no extra stack.
        while (true) {
            Iterator it = this.iterator;
            if (it.hasNext()) {
                Object next = it.next();
                if (this.predicate.apply(next)) {
                    return next;
                }
            } else {
                // source exhausted: mark the iterator as finished
                this.a_4 = w2.a.DONE;
                return null;
            }
        }
    }
}
