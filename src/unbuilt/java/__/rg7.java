/*
 * Holds a map from strings to string lists in a, plus a static AtomicLong b shared by every
 * instance.
 */
package __;

import android.net.Uri;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public final class rg7 {
    public static final AtomicLong b = new AtomicLong();
    public final Map<String, List<String>> a;

    /**
     * Starts from Collections.emptyMap(), which is immutable; j, j2 and the Uri read from spec.a
     * are not kept.
     */
    public rg7(long j, mq2 spec, long j2) {
        this(Collections.emptyMap());
        Uri uri = spec.a;
    }

    public rg7(Map<String, List<String>> map) {
        this.a = map;
    }

}
