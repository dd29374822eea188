/*
 * One comparator class whose kind picks the ordering: 0 sorts value pairs by span, 1 sorts byte
 * arrays, and any other kind sorts weighted entries by weight.
 */
package app.core;

import java.util.Comparator;

public final class ComparatorAdapter implements Comparator {
    public final int kind;

    public ComparatorAdapter(int i) {
        this.kind = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ValuePair range = (ValuePair) obj;
                ValuePair range2 = (ValuePair) obj2;
                // Span is second minus first: (2, 5) has span 3 and (1, 10) has span 9, so the
                // first pair sorts before the second.
                return (((Number) range.second).intValue() - ((Number) range.first).intValue()) - (((Number) range2.second).intValue() - ((Number) range2.first).intValue());
            case 1:
                byte[] bArr = (byte[]) obj;
                byte[] bArr2 = (byte[]) obj2;
                // Shorter arrays first, then signed byte by byte.
                if (bArr.length == bArr2.length) {
                    int i2 = 0;
                    while (i2 < bArr.length) {
                        if (bArr[i2] == bArr2[i2]) {
                            i2++;
                        } else {
                            // Bytes compare as signed, so 0x80 (-128) sorts before 0x01; {5} sorts
                            // before {1, 1} because it is shorter.
                            return bArr[i2] - bArr2[i2];
                        }
                    }
                    return 0;
                }
                return bArr.length - bArr2.length;
            default:
                WeightedSet.Entry entry = (WeightedSet.Entry) obj;
                WeightedSet.Entry entry2 = (WeightedSet.Entry) obj2;
                // Float.compare puts NaN after every other weight and -0.0 before 0.0.
                return Float.compare(entry.weight, entry2.weight);
        }
    }
}
