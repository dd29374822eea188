/*
 * Builds, once when the class loads, an ordered set of ids that hp1.j makes from six vs6 entries.
 * It also holds a separate default id made from vs6.g.
 */
package app.core;

import java.util.Iterator;
import java.util.LinkedHashSet;

public final class CodecSets {
    public static final LinkedHashSet codecIds;
    public static final hp1 defaultCodecId;

    static {
        ou4[] elements = new ou4[]{vs6.a, vs6.h, vs6.i, vs6.c, vs6.d, vs6.f};
        Iterable asIterable = (Iterable) qs1.r(elements);
        // A LinkedHashSet keeps the listed order, and entries that map to equal ids are stored
        // once.
        LinkedHashSet linkedHashSet = new LinkedHashSet<>();
        for (Iterator it = asIterable.iterator(); it.hasNext(); ) {
            linkedHashSet.add(hp1.j((ou4) it.next()));
        }
        codecIds = linkedHashSet;
        defaultCodecId = hp1.j(vs6.g);
    }
}
