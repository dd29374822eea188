/*
 * Maps a board item to itself, or to null for unknown items when includeOptional is false.
 */
package app.core;

public final class ElementFilter extends LambdaBase implements j45 {
    public final boolean includeOptional;

    public ElementFilter(boolean includeOptional) {
        super(1);
        this.includeOptional = includeOptional;
    }

    @Override
    public final Object invoke(Object obj) {
        BoardItem boardItem = (BoardItem) obj;
        qi6.d(boardItem, "element");
        // Example: with includeOptional false, an UnknownBoardItem yields null. With true, or for
        // any other item, the item passes through unchanged.
        if ((boardItem instanceof BoardItem.UnknownBoardItem) && !this.includeOptional) {
            return null;
        }
        return boardItem;
    }
}
