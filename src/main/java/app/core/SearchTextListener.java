/*
 * Unwraps the UserId it is given and forwards its string value as an OnTapAction to the host
 * screen state's onAction callback.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SearchTextListener extends Lambda implements Function1 {
    public final FriendsScreenState host;

    public SearchTextListener(FriendsScreenState screenState) {
        super(1);
        this.host = screenState;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast requires a UserId argument; any other type throws ClassCastException.
        String str = ((UserId) obj).value;
        Intrinsics.checkNotNullParameter(str, "it");
        this.host.callbacks.onAction.invoke(new UserAction2.OnTapAction(str));
        return Unit.INSTANCE;
    }
}
