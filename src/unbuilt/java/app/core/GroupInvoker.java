/*
 * Zero-argument action that, when compute runs, wraps the stored group's id in a new GroupKey,
 * passes it to onSelect and returns Unit.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class GroupInvoker extends LambdaBase implements ResultSupplier {
    public final Function1<GroupKey, Unit> onSelect;
    public final GroupSummary2 group;

    public GroupInvoker(Function1<? super GroupKey, Unit> onSelect, GroupSummary2 group) {
        super(0);
        // An unchecked cast fixes the wildcard type so invoke can be called with a GroupKey.
        this.onSelect = (Function1<GroupKey, Unit>) onSelect;
        this.group = group;
    }

    @Override
    public final Object compute() {
        String id = this.group.id;
        GroupKey key = new GroupKey(id);
        this.onSelect.invoke(key);
        return Unit.INSTANCE;
    }
}
