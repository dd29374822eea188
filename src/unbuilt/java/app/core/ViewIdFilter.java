/*
 * A predicate over map entries whose values are Views. It gets a name for the entry's View through
 * e7e.i.k and returns true only when that name is in the collection given at construction.
 */
package app.core;

import android.view.View;

import java.util.Collection;
import java.util.Map;
import java.util.WeakHashMap;

import app.core.e7e;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ViewIdFilter extends LambdaBase implements Function1<Map.Entry<?, ? extends View>, Boolean> {
    public final Collection<String> names;

    public ViewIdFilter(Collection<String> collection) {
        super(1);
        this.names = collection;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Boolean invoke(Map.Entry<?, ? extends View> entry) {
        Intrinsics.checkNotNullParameter(entry, "entry");
        Iterable names = (Iterable) this.names;
        // The entry's key is ignored. Only its View value decides the result.
        View value = entry.getValue();
        WeakHashMap<View, ViewPropertyValues> weakHashMap = e7e.a_4;
        String viewName = e7e.i.k(value);
        return CollectionsKt.contains(names, viewName);
    }
}
