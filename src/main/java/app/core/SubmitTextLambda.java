/*
 * Wraps each changed search string in an OnFriendSearchChange event and forwards it to the group
 * creation state's onEvent handler; a null string fails the check before any event is sent.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SubmitTextLambda extends LambdaBase implements Function1 {
    public final GroupCreationState uiState;

    public SubmitTextLambda(GroupCreationState uiState) {
        super(1);
        this.uiState = uiState;
    }

    @Override
    public final Object invoke(Object p) {
        String it = (String) p;
        Intrinsics.checkNotNullParameter(it, "it");
        this.uiState.onEvent.invoke(new HubEvent.OnFriendSearchChange(it));
        return Unit.INSTANCE;
    }
}
