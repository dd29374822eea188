/*
 * Filter for the NOT_IN operator that matches a document when its key is absent from the document
 * keys extracted from the value at construction.
 */
package app.core;

import java.util.ArrayList;

public final class NotInFilter extends FieldFilter {
    public final ArrayList excludedKeys;

    public NotInFilter(FieldPath fieldPath, FieldValue value) {
        super(fieldPath, FieldFilter.Operator.NOT_IN, value);
        ArrayList arrayList = new ArrayList();
        this.excludedKeys = arrayList;
        arrayList.addAll(KeyFilters.extractDocumentKeys(FieldFilter.Operator.NOT_IN, value));
    }

    @Override
    public final boolean matches(Document document) {
        // With no extracted keys, every document matches.
        return !this.excludedKeys.contains(document.getKey());
    }
}
