/*
 * A shared one-argument action that sets SemanticsKeys.markerKey to Unit on the SemanticsReceiver
 * it receives and returns Unit.
 */
package app.core;

public final class ClearDraftAction extends LambdaBase implements Function1 {

    public static final ClearDraftAction INSTANCE = new ClearDraftAction(1);

    public ClearDraftAction(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object updatePref) {
        SemanticsReceiver $this$commitMessageRemoval = (SemanticsReceiver) updatePref;
        DelegatedProperty<Object>[] all_MESSAGE_REMOVAL_PROPERTIES = SemanticsDelegates.delegatedProperties;
        SemanticsKey key = SemanticsKeys.markerKey;
        Unit unit = Unit.INSTANCE;
        // The stored value is Unit, which carries no data, so only the key being set matters.
        $this$commitMessageRemoval.set(key, unit);
        return unit;
    }
}
