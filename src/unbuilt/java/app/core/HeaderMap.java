/*
 * Adapts a HeaderStore to the HeaderSource interface. Lookups go through the store's getAll,
 * entries come from its map view, and forEachEntry hands this object to EntryIteration. getValues
 * turns an empty list into null, and firstValue is built on getValues. As a result, a header with
 * no values gives null instead of an empty list or an exception.
 */
package app.core;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class HeaderMap implements HeaderSource {
    public final HeaderStore headers;

    public HeaderMap(HeaderStore headers) {
        this.headers = headers;
    }

    @Override
    public final Set<Map.Entry<String, List<String>>> entries() {
        return this.headers.asMap().entrySet();
    }

    @Override
    public final String firstValue(String name) {
        List<String> values = getValues(name);
        if (values != null) {
            // Only reached with a non-empty list, because getValues already mapped empty to null.
            return CollectionOps.first(values);
        }
        return null;
    }

    @Override
    public final void forEachEntry(BinaryFunction<? super String, ? super List<String>, UnitValue> action) {
        EntryIteration.INSTANCE.forEach(this, action);
    }

    @Override
    public final boolean isCaseInsensitive() {
        return true;
    }

    public final List<String> getValues(String name) {
        RuntimeChecks.checkNotNullParameter(name, "name");
        List<String> value = this.headers.getAll(name);
        // An empty list from the store becomes null, so callers need one null test and never see
        // an empty list.
        if (value.isEmpty()) {
            return null;
        }
        return value;
    }
}
