// Stands for kotlin.ranges.RangesKt (invented name).
package app.core;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class GeneratorsKt {
    public static IntRange until(int start, int end) {
        return RangesKt.until(start, end);
    }
}
