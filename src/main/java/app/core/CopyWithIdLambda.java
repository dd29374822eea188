/*
 * Builds a copy of a RoomTemplateCategory with a new id, keeping its name, names map, order and
 * priority; a single shared two-argument instance is exposed as Instance.
 */
package app.core;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class CopyWithIdLambda extends LambdaBase implements Function2 {
    public static final CopyWithIdLambda Instance = new CopyWithIdLambda(2);

    public CopyWithIdLambda(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object value, Object value2) {
        RoomTemplateCategory category = (RoomTemplateCategory) value;
        String id = (String) value2;
        // A null category, id or names map throws before any copy is made.
        Intrinsics.checkNotNullParameter(category, "d");
        Intrinsics.checkNotNullParameter(id, "id");
        String name = category.name;
        Integer order = category.order;
        Integer priority = category.priority;
        Map<String, String> names = category.names;
        Intrinsics.checkNotNullParameter(names, "names");
        return new RoomTemplateCategory(id, name, names, order, priority);
    }
}
