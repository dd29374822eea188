package app.core;

import java.util.ArrayList;

/**
 * Returns the first artboard item whose id equals source.e.d. Returns null when the result holds
 * no items or nothing matches.
 */
public final class FindMatchingItem extends LambdaBase implements j45 {
    public final ArtboardScreenModel source;

    public FindMatchingItem(ArtboardScreenModel source) {
        super(1);
        this.source = source;
    }

    @Override
    public final Object invoke(Object result) {
        Result3 boardResult = ((ResultWithError) result).result;
        qi6.d(boardResult, "it");
        Iterable items = (db9) boardResult.a;
        Object obj = null;
        if (items != null) {
            // Non-artboard items are filtered out first, so only artboards can match.
            ArrayList<BoardItem.ArtboardBoardItem> artboards = new ArrayList<>();
            for (Object i : items) {
                if (i instanceof BoardItem.ArtboardBoardItem) {
                    artboards.add((BoardItem.ArtboardBoardItem) i);
                }
            }
            for (BoardItem.ArtboardBoardItem it : artboards) {
                if (qi6.a(it.id, this.source.e.d)) {
                    obj = it;
                    break;
                }
            }
            return (BoardItem.ArtboardBoardItem) obj;
        }
        return null;
    }
}
