/*
 * Holds one insertion-ordered map, which each instance creates empty.
 */
package app.core;

import java.util.LinkedHashMap;

public final class LinkedEntryHolder {
    public final LinkedHashMap entries;

    public LinkedEntryHolder() {
        this.entries = new LinkedHashMap<>();
    }
}
