/*
 * A restart lambda for the group member section. When Compose calls it again with a Composer, it
 * re-runs GroupMemberSection with the captured padding, loaded item and change flags.
 */
package app.core;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SectionRenderer extends LambdaBase implements Function2 {
    public final int changed;
    public final GroupMembersState.Loaded item;
    public final PaddingValues state;

    public SectionRenderer(PaddingValues state, GroupMembersState.Loaded item, int changed) {
        super(2);
        this.state = state;
        this.item = item;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // The stored flags are OR-ed with 1 and passed through updateChangedFlags before each
        // call.
        GroupMemberDialogsKt.GroupMemberSection(this.state, this.item, ((Composer)p1), ComposeUtils.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
