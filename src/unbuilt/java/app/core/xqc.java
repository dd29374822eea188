/*
 * Maps each name to a list of string values, creating the list the first time a name is written. b
 * and append pass each value through validateValue before storing it, and ensureList calls
 * onMissingName for each new name; subclasses can override both hooks. Reads go through c,
 * getSingle, names and a, where a returns the entry set wrapped as unmodifiable.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class xqc implements vqc {
    public final boolean caseInsensitive;
    public final Map<String, List<String>> values;

    public xqc(int i) {
        this.caseInsensitive = true;
        this.values = new ga1<>();
    }

    @Override
    public final Set<Map.Entry<String, List<String>>> a() {
        Set<Map.Entry<String, List<String>>> entrySet = this.values.entrySet();
        qi6.d(entrySet, "<this>");
        return Collections.unmodifiableSet(entrySet);
    }

    @Override
    public final void b(String str, Iterable<String> iterable) {
        qi6.d(str, "name");
        qi6.d(iterable, "values");
        // The list is created before any value is checked, so an empty iterable still leaves the
        // name with an empty list; if validateValue throws partway, the values added before it
        // stay.
        List<String> ensureList = ensureList(str);
        Iterator<String> it = iterable.iterator();
        while (it.hasNext()) {
            String next = it.next();
            validateValue(next);
            ensureList.add(next);
        }
    }

    @Override
    public final List<String> c(String str) {
        qi6.d(str, "name");
        return this.values.get(str);
    }

    @Override
    public final void clear() {
        this.values.clear();
    }

    public final void append(String str, String str2) {
        qi6.d(str2, "value");
        validateValue(str2);
        ensureList(str).add(str2);
    }

    public final List<String> ensureList(String str) {
        List<String> list = this.values.get(str);
        if (list == null) {
            list = new ArrayList<>();
            // onMissingName runs before the new list is stored, so an override that throws leaves
            // the name absent.
            onMissingName(str);
            this.values.put(str, list);
        }
        return list;
    }

    public final String getSingle(String str) {
        List<String> values2 = c(str);
        // A name with no entry gives null; otherwise the stored list goes to at1.e0.
        if (values2 == null) {
            return null;
        }
        return (String) at1.e0(values2);
    }

    public void onMissingName(String str) {
        qi6.d(str, "name");
    }

    public void validateValue(String str) {
        qi6.d(str, "value");
    }

    @Override
    public final boolean isEmpty() {
        return this.values.isEmpty();
    }

    @Override
    public final Set<String> names() {
        return this.values.keySet();
    }
}
