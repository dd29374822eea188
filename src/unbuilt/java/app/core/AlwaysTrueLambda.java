/*
 * One-argument function whose shared instance casts its argument to SearchResultItem, passes it to
 * qi6.d with "it", and returns Boolean.TRUE.
 */
package app.core;

import app.core.g17;
import app.core.j45;
import app.core.qi6;

public final class AlwaysTrueLambda extends g17 implements j45 {
    public static final AlwaysTrueLambda instance = new AlwaysTrueLambda(1);
    public AlwaysTrueLambda(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        qi6.d((SearchResultItem) obj, "it");
        return Boolean.TRUE;
    }
}
