/*
 * Immutable search screen state that bundles a lobby config, the query text, a pager and a send
 * callback for SearchAction values. Equality, hashing and toString cover all four fields,
 * including the callback. Two states with equal data but different send functions are therefore
 * unequal. A static initializer constructs a default state with an empty query, an EmptyPager and
 * the no-op send.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SearchState3 implements SearchState {
    public final LobbyConfig config;
    public final SearchPager pager;
    public final String query;
    public final Function1<SearchAction, Unit> send;

    public SearchState3(LobbyConfig config, String query, SearchPager pager, Function1<? super SearchAction, Unit> send) {
        qi6.d(config, "config");
        qi6.d(query, "query");
        qi6.d(pager, "pager");
        qi6.d(send, "send");
        this.config = config;
        this.query = query;
        this.pager = pager;
        // The cast narrows the declared contravariant function type to the field type. A function
        // that accepts any supertype of SearchAction also accepts SearchAction.
        this.send = (Function1<SearchAction, Unit>) send;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchState3)) {
            return false;
        }
        SearchState3 searchState3 = (SearchState3) obj;
        if (!qi6.a(this.config, searchState3.config) || !qi6.a(this.query, searchState3.query) || !qi6.a(this.pager, searchState3.pager) || !qi6.a(this.send, searchState3.send)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // HashUtil.combineHash folds the query into config's hash times 31. Pager's hash is added
        // to that, the sum is multiplied by 31, and send's hash is added last.
        return this.send.hashCode() + ((this.pager.hashCode() + HashUtil.combineHash(this.query, this.config.hashCode() * 31, 31)) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "State(config=" + this.config + ", query=" + this.query + ", pager=" + this.pager + ", send=" + this.send + ")";
    }

    static {
        new SearchState3(LobbyConfig.DEFAULT, "", new EmptyPager(), SearchStateNoOp.instance);
    }
}
