/*
 * A one-argument function that turns each ElementState into an ElementStateComposable. Every
 * result shares the style, the layout controller and the two callbacks captured at construction.
 */
package app.core;

public final class ElementStateLambda extends Lambda implements Function1 {
    public final ViewportTransform style;
    public final FocusController layout;
    public final Function1<UserId, ChatMember> onSelect;
    public final Function1<ElementChange, Unit> onUpdate;

    public ElementStateLambda(ViewportTransform style, FocusController layout, Function1<? super UserId, ChatMember> onSelect, Function1<? super ElementChange, Unit> onUpdate) {
        super(1);
        this.style = style;
        this.layout = layout;
        this.onSelect = (Function1<UserId, ChatMember>) onSelect;
        this.onUpdate = (Function1<ElementChange, Unit>) onUpdate;
    }

    @Override
    public final Object invoke(Object state) {
        ElementState elementState = (ElementState) state;
        // A null state throws here before any composable is built.
        Intrinsics.checkNotNullParameter(elementState, "elementState");
        return new ElementStateComposable(elementState, this.style, this.layout, this.onSelect, this.onUpdate);
    }
}
