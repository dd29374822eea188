/*
 * Keeps one component factory per item reference, in insertion order; a later set for the same ref
 * replaces the earlier factory.
 */
package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ComponentFactoryRegistry implements BoardComponents.Registry {
    public final LinkedHashMap factories = new LinkedHashMap<>();

    @Override
    public final <E extends BoardItem> void set(Ref<E> ref, Function1<? super ItemContext<E>, ? extends BoardComponent> factory) {
        Intrinsics.checkNotNullParameter(ref, "<this>");
        Intrinsics.checkNotNullParameter(factory, "factory");
        Map map = this.factories;
        // Checked before put, so the map is left untouched if the arity check fails.
        ArityChecks.requireArity(1, factory);
        map.put(ref, factory);
    }
}
