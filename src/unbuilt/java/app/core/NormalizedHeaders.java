/*
 * Wraps another HeaderValues so that callers handle plain text while the delegate holds encoded
 * text. appendAll encodes the name and each value before storing them. get and names encode the
 * lookup key and decode the stored strings. clear and isEmpty pass straight through, and entries
 * comes from a DtoMapper view of the delegate.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

// Percent-encodes names and values on the way in and decodes them on the way out.
public final class NormalizedHeaders implements HeaderValues {
    public final HeaderValues delegate;

    public NormalizedHeaders(IntegerStateBase integerStateBase) {
        this.delegate = integerStateBase;
        boolean strict = integerStateBase.strict;
    }

    @Override
    public final void appendAll(String str, Iterable<String> iterable) {
        Checks.checkNotNullParameter(str, "name");
        Checks.checkNotNullParameter(iterable, "values");
        // Names are encoded with flag false and values with flag true, so the two are encoded
        // under different settings.
        String encodeName = PercentEncoder.encodeName(str, false);
        ArrayList<String> arrayList = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(iterable, 10));
        for (String value : iterable) {
            Checks.checkNotNullParameter(value, "<this>");
            arrayList.add(PercentEncoder.encodeName(value, true));
        }
        this.delegate.appendAll(encodeName, arrayList);
    }

    @Override
    public final void clear() {
        this.delegate.clear();
    }

    @Override
    public final Set<Map.Entry<String, List<String>>> entries() {
        return ((MutableHeadersDto) DtoMapper.map(this.delegate)).entries();
    }

    @Override
    public final List<String> get(String str) {
        Checks.checkNotNullParameter(str, "name");
        // The lookup name must be encoded exactly as appendAll encodes names, or no stored key
        // matches.
        List<String> values = this.delegate.get(PercentEncoder.encodeName(str, false));
        ArrayList<String> decoded;
        if (values != null) {
            decoded = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(values, 10));
            for (String value : values) {
                decoded.add(PercentEncoder.decodeComponent(value, 0, 0, true, 11));
            }
        } else {
            // An absent name yields null, not an empty list.
            decoded = null;
        }
        return decoded;
    }

    @Override
    public final boolean isEmpty() {
        return this.delegate.isEmpty();
    }

    @Override
    public final Set<String> names() {
        Iterable<String> names = this.delegate.names();
        ArrayList<String> arrayList = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(names, 10));
        for (String str : names) {
            arrayList.add(PercentEncoder.decodeComponent(str, 0, 0, false, 15));
        }
        // Collecting into a set merges stored names that decode to the same text.
        return IterableOps.toSet(arrayList);
    }
}
