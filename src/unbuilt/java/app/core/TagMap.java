/*
 * Wraps a map from TagKey to value after passing it to qi6.d under the name "tags"; NO_TAG_FLAGS
 * is the constant 0.
 */
package app.core;

import java.util.Map;

import app.core.al8;
import app.core.qi6;
import app.core.tld;

public final class TagMap {

    public static final int NO_TAG_FLAGS = 0;

    public final Map<TagKey<?>, Object> tags;

    static {
        // The instance is built but not kept.
        new TagMap(tld.b(al8.a));
    }

    public TagMap(Map map) {
        qi6.d(map, "tags");
        this.tags = map;
    }
}
