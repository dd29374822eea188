/*
 * Wraps a non-empty id string and, from API level 29 on, a platform LocusId built from it.
 * Equality and hashing use the string alone, and toString shows only its length.
 */
package app.core;

import android.content.LocusId;
import android.os.Build;
import android.text.TextUtils;

public final class LocusIdCompat {
    public final String a_4;
    public final LocusId b;

    public LocusIdCompat(String str) {
        LocusId locusId;
        // TextUtils.isEmpty is true for null as well as for empty text, so both raise
        // IllegalArgumentException.
        if (!TextUtils.isEmpty(str)) {
            this.a_4 = str;
            if (Build.VERSION.SDK_INT >= 29) {
                locusId = a.a(str);
            } else {
                // LocusId exists only from API 29, so below that level b stays null.
                locusId = null;
            }
            this.b = locusId;
            return;
        }
        throw new IllegalArgumentException("id cannot be empty");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        boolean z = false;
        if (obj == null || LocusIdCompat.class != obj.getClass()) {
            return false;
        }
        String str = ((LocusIdCompat) obj).a_4;
        String str2 = this.a_4;
        if (str2 == null) {
            if (str == null) {
                z = true;
            }
            return z;
        }
        return str2.equals(str);
    }

    @Override
    public final int hashCode() {
        String str = this.a_4;
        // Returns 31 plus the string's hash, or 31 alone when the string is null.
        return 31 + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        int length = this.a_4.length();
        // For the id chat42 this prints LocusIdCompat[6_chars].
        return "LocusIdCompat[" + (length + "_chars") + "]";
    }

    public static final class a {
        public static LocusId a(String str) {
            return new LocusId(str);
        }
    }
}
