/*
 * Static set helpers that build LinkedHashSets and keep the source set's iteration order. They
 * cover removing one element, adding many, adding one and removing many. minusFirst, plus and
 * plusElement always return a new set sized through mt7.p from an expected element count.
 */
package app.core;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

import app.core.at1;
import app.core.eu5;
import app.core.mt7;
import app.core.qi6;
import app.core.vs1;

public final class SetOperations extends eu5 {
    /**
     * Copies the set while skipping only the first element that qi6.a matches against element. For
     * example, {a, b, c} minus b gives {a, c}, and a missing element yields a copy with every
     * element.
     */
    public static LinkedHashSet minusFirst(Set set, Object element) {
        qi6.d(set, "<this>");
        LinkedHashSet linkedHashSet = new LinkedHashSet(mt7.p(set.size()));
        boolean removed = false;
        for (Object first : set) {
            boolean keep = true;
            if (!removed && qi6.a(first, element)) {
                removed = true;
                keep = false;
            }
            if (keep) {
                linkedHashSet.add(first);
            }
        }
        return linkedHashSet;
    }

    public static LinkedHashSet plus(Set set, Iterable iterable) {
        int capacity;
        qi6.d(set, "<this>");
        qi6.d(iterable, "elements");
        // A Collection reports its size, so the capacity is the sum of both sizes; for example, a
        // 3-element set plus a 4-element list gives 7. For any other Iterable the capacity is
        // twice the set size.
        Collection entries = iterable instanceof Collection ? (Collection) iterable : null;
        if (entries != null) {
            capacity = set.size() + entries.size();
        } else {
            capacity = set.size() * 2;
        }
        LinkedHashSet linkedHashSet = new LinkedHashSet(mt7.p(capacity));
        linkedHashSet.addAll(set);
        vs1.P(iterable, linkedHashSet);
        return linkedHashSet;
    }

    public static LinkedHashSet plusElement(Set set, Object element) {
        qi6.d(set, "<this>");
        LinkedHashSet linkedHashSet = new LinkedHashSet(mt7.p(set.size() + 1));
        linkedHashSet.addAll(set);
        // Adding an element that is already present leaves the size unchanged and keeps that
        // element at its original position.
        linkedHashSet.add(element);
        return linkedHashSet;
    }

    public static Set minus(Set set, Iterable elements) {
        qi6.d(set, "<this>");
        qi6.d(elements, "elements");
        Collection other = vs1.S(elements);
        // When there is nothing to remove, the result comes from at1.O0 on the set instead of a
        // copy built here.
        if (other.isEmpty()) {
            return at1.O0((Iterable) set);
        }
        // A Set argument is checked element by element with contains, keeping matches out of a new
        // set; any other collection is removed with removeAll from a full copy.
        if (other instanceof Set) {
            Iterable iterable = (Iterable) set;
            LinkedHashSet linkedHashSet = new LinkedHashSet();
            for (Object obj : iterable) {
                if (!other.contains(obj)) {
                    linkedHashSet.add(obj);
                }
            }
            return linkedHashSet;
        }
        LinkedHashSet linkedHashSet2 = new LinkedHashSet((Collection) set);
        linkedHashSet2.removeAll(other);
        return linkedHashSet2;
    }
}
