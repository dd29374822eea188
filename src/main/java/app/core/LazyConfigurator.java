/*
 * Serves as a no-argument callback that asks to add the given user as a friend. Each call wraps
 * the user's id in a ContactsAction.OnAddFriendClick, passes it to the stored block and returns
 * Unit.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class LazyConfigurator extends Lambda implements Function0 {
    public final Function1<ContactsAction, Unit> $block;
    public final DisplayUser $source;

    public LazyConfigurator(DisplayUser source, Function1 function1) {
        super(0);
        this.$block = function1;
        this.$source = source;
    }

    @Override
    public final Object invoke() {
        ContactsAction.OnAddFriendClick action = new ContactsAction.OnAddFriendClick(this.$source.id);
        this.$block.invoke(action);
        return Unit.INSTANCE;
    }
}
