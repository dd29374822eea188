/*
 * Wraps the members screen's top bar as a two-argument function object that can be passed as
 * composable content. Invoking it draws GroupMembersTopBar with the enabled flag and state fixed
 * at construction.
 */
package app.core;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The members screen's top bar (ComposableContent's topBar): GroupMembersKt.GroupMembersTopBar. */
public final class EnabledStateContent extends LambdaBase<Object> implements Function2<Object, Object, Object> {
    public final boolean enabled;
    public final GroupMembersState state;

    public EnabledStateContent(boolean enabled, GroupMembersState state) {
        super(2);
        this.enabled = enabled;
        this.state = state;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The incoming changed argument is not forwarded, and 0 is passed instead.
        GroupMembersKt.GroupMembersTopBar(enabled, state, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
