/*
 * Read access to a keyed token set and its list of token ranges, plus an emptiness check.
 */
package app.core;

import java.util.List;

public interface KeyedTokenSource<K, A> {

    boolean isEmpty();

    KeyedTokenSet<K, A> getKeyedTokens();

    List<TokenRange<K>> getRanges();
}
