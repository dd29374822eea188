/*
 * Turns a list of KeyedElement items into a LinkedHashMap from ElementKey to item, kept in list
 * order and passed to mbd.J. The map is sized through mt7.p and ts1.J, with a floor of 16. Where
 * keys repeat, the entry keeps its first position but holds the later item.
 */
package app.core;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.core.g17;
import app.core.j45;
import app.core.mbd;
import app.core.mt7;
import app.core.qi6;
import app.core.ts1;

public final class KeyedElementMapper extends g17 implements j45 {

    public static final KeyedElementMapper INSTANCE = new KeyedElementMapper(1);

    public KeyedElementMapper(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        List elements = (List) obj;
        qi6.d(elements, "it");

        Iterable iterable = elements;
        int capacity = mt7.p(ts1.J(iterable, 10));
        int initialCapacity = capacity < 16 ? 16 : capacity;

        Map map = new LinkedHashMap(initialCapacity);
        for (Object item : iterable) {
            KeyedElement keyedElement = (KeyedElement) item;
            map.put(new ElementKey(keyedElement.key), item);
        }

        return mbd.J(map);
    }
}
