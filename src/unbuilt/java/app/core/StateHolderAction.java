/*
 * Receives a TimeSource named coordinates and gets the bounds of those coordinates from their
 * root, found through LayoutUtils.rootOf. It stores the resulting Rect2 in stateHolder.draft,
 * replacing any earlier value.
 */
package app.core;

public final class StateHolderAction extends Lambda implements Function1 {
    public final SessionState2 stateHolder;

    public StateHolderAction(SessionState2 sessionState2) {
        super(1);
        this.stateHolder = sessionState2;
    }

    @Override
    public final Object invoke(Object obj) {
        TimeSource coordinates = (TimeSource) obj;
        Intrinsics.d(coordinates, "it");
        Rect2 bounds = LayoutUtils.rootOf(coordinates).getBounds(coordinates, true);
        this.stateHolder.draft.setValue(bounds);
        return Unit.a;
    }
}
