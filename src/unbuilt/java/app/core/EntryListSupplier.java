/*
 * Turns the entries of an EntryRegistry into a list of key-value pairs each time d() runs. Each
 * map entry is wrapped in a u49, and the resulting ArrayList is passed to k34.f.
 */
package app.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public final class EntryListSupplier extends g17 implements h45 {
    public final EntryRegistry $source;

    public EntryListSupplier(EntryRegistry registry) {
        super(0);
        this.$source = registry;
    }

    @Override
    public final Object d() {
        Iterable iterable = (Iterable) this.$source.entries.entrySet();
        ArrayList arrayList = new ArrayList(ts1.J(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            // The pair order follows the iteration order of the registry's entrySet.
            arrayList.add(new u49(entry.getKey(), entry.getValue()));
        }
        return k34.f(arrayList);
    }
}
