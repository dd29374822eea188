/*
 * Matches only its entry's key, by identity rather than equals, and returns that entry's value.
 * entry must be set before use, and any other token makes valueFor throw IllegalStateException.
 */
package app.core;

public final class MapEntryMatcher extends BaseMatcher {
    public Entry<?> entry;

    @Override
    public final boolean matches(Key<?> key) {
        return key == this.entry.getKey();
    }

    @Override
    public final Object valueFor(Token token) {
        if (token != this.entry.getKey()) {
            throw new IllegalStateException("Check failed.".toString());
        }
        return this.entry.getValue();
    }
}
