/*
 * Shared mapper from a Result to its GroupSummary: a null Result, or one whose value is a
 * Result.Failure, yields null, and any other stored value is returned cast to GroupSummary.
 */
package fm.here.ui.features.chats.chat;

import app.core.Function1;
import app.core.GroupSummary;
import app.core.Lambda;
import app.core.Result;

public final class LoadedValueMapper extends Lambda implements Function1 {
    public static final LoadedValueMapper INSTANCE = new LoadedValueMapper(1);

    @Override
    public final Object invoke(Object obj) {
        Result result = (Result) obj;
        Object value = null;
        if (result != null) {
            Object value2 = result.value;
            // A failed result maps to no summary
            if (!(value2 instanceof Result.Failure)) {
                value = value2;
            }
            // A null value passes the cast; a successful value of another type throws
            // ClassCastException here.
            value = (GroupSummary) value;
        }
        return value;
    }

    public LoadedValueMapper(int i) {
        super(i);
    }
}
