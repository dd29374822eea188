/*
 * Writes a value to wv0 as a series of encoder calls chosen by the ordinal of value.k0(). Each
 * case writes a leading number through i1, then its payload through i1, f1, j1 or e1. Strings,
 * bytes, arrays and maps end with i1(2L). Arrays and map entries recurse through encodeValue, so
 * the number of calls grows with the value's nesting.
 */
package app.core;

import java.util.Iterator;
import java.util.Map;

public final class ValueEncoder {
    public static void encodeValue(lzd value, wv0 encoder) {
        switch (value.k0().ordinal()) {
            case 0:
                encoder.i1(5L);
                return;
            case 1:
                encoder.i1(10L);
                encoder.i1(value.Y() ? 1L : 0L);
                return;
            // Cases 2 and 3 both write 15 followed by f1. An integer and a double of equal value
            // therefore produce the same calls.
            case 2:
                encoder.i1(15L);
                encoder.f1(value.f0());
                return;
            case 3:
                double doubleValue = value.d0();
                // NaN gets its own leading number, 13, and no payload.
                if (Double.isNaN(doubleValue)) {
                    encoder.i1(13L);
                    return;
                }
                encoder.i1(15L);
                // In Java, -0.0 == 0.0 is true, so both zeros are written as 0.0.
                encoder.f1(doubleValue == -0.0d ? 0.0d : doubleValue);
                return;
            case 4:
                com.google.protobuf.n0 timestampValue = value.j0();
                encoder.i1(20L);
                encoder.i1(timestampValue.P());
                encoder.i1(timestampValue.O());
                return;
            case 5:
                String stringValue = value.i0();
                encoder.i1(25L);
                encoder.j1(stringValue);
                encoder.i1(2L);
                return;
            case 6:
                encoder.i1(30L);
                encoder.e1(value.b0());
                encoder.i1(2L);
                return;
            case 7:
                String referenceValue = value.h0();
                encoder.i1(37L);
                ni0 path = r8a.q(referenceValue);
                int size = path.a.size();
                // Only path segments from index 5 onward are written, each preceded by 60. A path
                // with five or fewer segments writes only the 37.
                for (int i = 5; i < size; i++) {
                    String segment = path.l(i);
                    encoder.i1(60L);
                    encoder.j1(segment);
                }
                return;
            case 8:
                i17 latLngValue = value.e0();
                encoder.i1(45L);
                encoder.f1(latLngValue.O());
                encoder.f1(latLngValue.P());
                return;
            case 9:
                i40 arrayValue = value.X();
                encoder.i1(50L);
                Iterator<lzd> it = arrayValue.j().iterator();
                while (it.hasNext()) {
                    encodeValue(it.next(), encoder);
                }
                encoder.i1(2L);
                return;
            case 10:
                lzd ignored = f0e.a;
                // A map whose "__type__" entry equals f0e.d writes only Integer.MAX_VALUE. Any
                // other map writes 55, then 25, the key and the encoded value for each entry in
                // the iteration order of O(), and ends with 2.
                Object type = value.g0().O().get("__type__");
                if (!f0e.d.equals(type)) {
                    et7 mapValue = value.g0();
                    encoder.i1(55L);
                    for (Map.Entry<String, lzd> entry : mapValue.O().entrySet()) {
                        String key = entry.getKey();
                        lzd entryValue = entry.getValue();
                        encoder.i1(25L);
                        encoder.j1(key);
                        encodeValue(entryValue, encoder);
                    }
                    encoder.i1(2L);
                    return;
                }
                encoder.i1(Integer.MAX_VALUE);
                return;
            default:
                // Any ordinal above 10 is rejected with this exception.
                throw new IllegalArgumentException("unknown index value type " + value.k0());
        }
    }
}
