/*
 * Orders DisplayUser values by display name, using the username when the display name is null. The
 * final comparison of the two chosen names is done by er8.i.
 */
package app.core;

import java.util.Comparator;

public final class UserNameComparator<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        DisplayUser sessionA = (DisplayUser) a;
        String nameA = sessionA.displayName;
        if (nameA == null) {
            nameA = sessionA.username;
        }
        DisplayUser sessionB = (DisplayUser) b;
        String nameB = sessionB.displayName;
        if (nameB == null) {
            nameB = sessionB.username;
        }
        return er8.i(nameA, nameB);
    }
}
