/*
 * Two-argument function that formats a group summary as "group:" followed by the group's id. The
 * index argument does not affect the result.
 */
package app.core;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class GroupLabelFormatter extends LambdaBase implements Function2 {
    public static final GroupLabelFormatter INSTANCE = new GroupLabelFormatter(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int index = ((Number) obj).intValue();
        GroupSummary2 group = (GroupSummary2) obj2;
        Intrinsics.checkNotNullParameter(group, "it");
        return "group:" + group.id;
    }

    public GroupLabelFormatter(int arity) {
        super(arity);
    }
}
