/*
 * Orders byte arrays by length, shorter first. Arrays of equal length are ordered by their first
 * differing byte, compared as signed values.
 */
package app.core;

import java.util.Comparator;

public final class ByteArrayComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        byte[] leftBytes = (byte[]) first;
        byte[] rightBytes = (byte[]) second;
        if (leftBytes.length != rightBytes.length) {
            return leftBytes.length - rightBytes.length;
        } else {
            for (int i = 0; i < leftBytes.length; i++) {
                if (leftBytes[i] != rightBytes[i]) {
                    // Bytes are signed; for example, {-1} against {1} returns -2, so a byte with
                    // the high bit set sorts lower.
                    return leftBytes[i] - rightBytes[i];
                }
            }
            return 0;
        }
    }
}
