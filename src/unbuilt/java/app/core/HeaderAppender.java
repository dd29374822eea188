/*
 * Two-argument callback that appends every value in the list under the given key in the target
 * headers builder.
 */
package app.core;

import java.util.List;

public final class HeaderAppender extends Lambda implements Function2 {
    /**
     * Receives every appended key and value.
     */
    public final HeadersBuilder target;

    public HeaderAppender(HeadersBuilder headersBuilder) {
        super(2);
        this.target = headersBuilder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String str = (String) obj;
        List list = (List) obj2;
        Intrinsics.d(str, "key");
        Intrinsics.d(list, "values");
        this.target.i.b(str, (Iterable) list);
        return Unit.a;
    }
}
