/*
 * Semantics block that marks the node as a traversal group, publishes one scroll axis range built
 * from the state, and can add a scrollBy action. The landscape flag picks the axis, vertical when
 * true and horizontal otherwise. The same flag is also passed to the action's callback along with
 * the coroutine scope and the state.
 */
package app.core;

public final class ScreenConfigurer extends Lambda implements Function1 {
    public final boolean compact;
    public final boolean landscape;
    public final boolean withPreview;
    public final ScreenState state;
    public final CoroutineScope dispatcher;

    public ScreenConfigurer(boolean compact, boolean landscape, boolean withPreview, ScreenState state, CoroutineScope dispatcher) {
        super(1);
        this.compact = compact;
        this.landscape = landscape;
        this.withPreview = withPreview;
        this.state = state;
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object invoke(Object obj) {
        SemanticsPropertyReceiver semanticsPropertyReceiver = (SemanticsPropertyReceiver) obj;
        SemanticsPropertyKey semanticsPropertyKey = SemanticsProperties.isTraversalGroup;
        KProperty<Object> kProperty = SemanticsPropertyAccessors.properties[6];
        Boolean bool = Boolean.TRUE;
        // getClass() on the key throws NullPointerException before set is reached if the key is
        // null.
        semanticsPropertyKey.getClass();
        semanticsPropertyReceiver.set(semanticsPropertyKey, bool);
        // Both adapters read the same state object, and compact is passed as the range's third
        // argument.
        ScrollAxisRange scrollAxisRange = new ScrollAxisRange(new FloatValueAdapter(this.state), new ScrollAxisAdapter(this.state), this.compact);
        if (this.landscape) {
            SemanticsPropertyKey semanticsPropertyKey2 = SemanticsProperties.verticalScrollAxisRange;
            KProperty<Object> kProperty2 = SemanticsPropertyAccessors.properties[9];
            semanticsPropertyKey2.getClass();
            semanticsPropertyReceiver.set(semanticsPropertyKey2, scrollAxisRange);
        } else {
            SemanticsPropertyKey semanticsPropertyKey3 = SemanticsProperties.horizontalScrollAxisRange;
            KProperty<Object> kProperty3 = SemanticsPropertyAccessors.properties[8];
            semanticsPropertyKey3.getClass();
            semanticsPropertyReceiver.set(semanticsPropertyKey3, scrollAxisRange);
        }
        if (this.withPreview) {
            // The scrollBy action is added only when withPreview is set and carries a null label.
            semanticsPropertyReceiver.set(SemanticsActions.scrollBy, new AccessibilityAction<>(null, new SelectionCallback(this.dispatcher, this.landscape, this.state)));
        }
        return Unit.INSTANCE;
    }
}
