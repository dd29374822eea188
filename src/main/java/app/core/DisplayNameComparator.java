/*
 * Orders DisplayUser objects by displayName, or by username when displayName is null, and compares
 * the two chosen strings with Kotlin's compareValues, which puts a null before any string.
 */
package app.core;

import java.util.Comparator;

public final class DisplayNameComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        DisplayUser chatMember = (DisplayUser) obj;
        String first = chatMember.displayName;
        if (first == null) {
            first = chatMember.username;
        }
        DisplayUser chatMember2 = (DisplayUser) obj2;
        String second = chatMember2.displayName;
        if (second == null) {
            second = chatMember2.username;
        }
        return kotlin.comparisons.ComparisonsKt.compareValues(first, second);
    }
}
