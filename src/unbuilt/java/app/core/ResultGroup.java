/*
 * Pairs a title with a list of result entries. The list is stored exactly as passed in, so later
 * changes to it are visible through entries.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ResultGroup {
    public static final int DEFAULT_LEVEL = 0;
    public final String title;
    public final List<ResultEntry> entries;

    public ResultGroup(String title, List<ResultEntry> entries) {
        this.title = title;
        this.entries = entries;
    }

    static {
        Collections.unmodifiableList(new ArrayList());
    }
}
