/*
 * ActiveWeightTracker subclass whose getKeyedTokens wraps its storage, cast to List, in a new
 * ListValueAnimation on each call.
 */
package app.core;

import java.util.List;

public final class ListTransformer extends ActiveWeightTracker {
    @Override
    public final ValueAnimation<CurveLookup, CurveLookup> getKeyedTokens() {
        return new ListValueAnimation((List) this.storage);
    }

    public ListTransformer(Object o, int i) {
        super(o, i);
    }
}
