/*
 * Searches a db9 collection for the first yg5 entry where qi6.a(entry.a, key) holds and turns the
 * outcome into a result. A null collection gives StateFlowFactory.b(null), and a missing key gives
 * StateFlowFactory.b wrapping a failure built from NoSuchElementException. A found entry gives
 * ViewPreloader.mapFlow over its b field.
 */
package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class FindByKeyFunction extends g17 implements j45 {
    public final String key;

    public FindByKeyFunction(String str) {
        super(1);
        this.key = str;
    }

    @Override
    public final Object invoke(Object obj) {
        Object obj2;
        Iterable iterable = (db9) obj;
        if (iterable != null) {
            String str = this.key;
            Iterator it = iterable.iterator();
            while (true) {
                if (!it.hasNext()) {
                    obj2 = null;
                    break;
                }
                obj2 = it.next();
                // The search stops at the first match, so later entries with a duplicate key are
                // never reached.
                if (qi6.a(((yg5) obj2).a, str)) {
                    break;
                }
            }
            yg5 entry = (yg5) obj2;
            if (entry == null) {
                i9a.a failure = n9a.a(new NoSuchElementException());
                return StateFlowFactory.b(new i9a<>(failure));
            }
            return ViewPreloader.mapFlow(wq5.a, entry.b);
        }
        return StateFlowFactory.b((Object) null);
    }
}
