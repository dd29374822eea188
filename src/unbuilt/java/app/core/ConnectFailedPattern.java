/*
 * Builds a new u2a on each d() call from a three-group pattern: the prefix up to the first slash,
 * the path from that slash, and the closing " ]".
 */
package app.core;

import app.core.g17;
import app.core.h45;
import app.core.u2a;

public final class ConnectFailedPattern extends g17 implements h45 {
    public static final ConnectFailedPattern instance = new ConnectFailedPattern(0);
    public ConnectFailedPattern(int i) {
        super(i);
    }

    @Override
    public final Object d() {
        return new u2a("^(An internal error has occurred. \\[ Failed to connect to [^/]+)(/.*)( \\])$");
    }
}
