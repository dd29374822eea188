package app.core;

public final class SubmitTextLambda extends LambdaBase implements Function1 {
    public final HubState uiState;

    public SubmitTextLambda(HubState uiState) {
        super(1);
        this.uiState = uiState;
    }

    /**
     * Forwards every search text change, including an empty one, to the hub as
     * OnFriendSearchChange.
     */
    @Override
    public final Object invoke(Object p) {
        String it = (String) p;
        Intrinsics.checkNotNullParameter(it, "it");
        this.uiState.onEvent.invoke(new HubEvent.OnFriendSearchChange(it));
        return Unit.INSTANCE;
    }
}
