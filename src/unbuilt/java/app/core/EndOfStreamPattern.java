/*
 * Builds a new u2a on each d() call; group 2 is the variable " on ..." text between the fixed
 * prefix and the closing " ]".
 */
package app.core;

import app.core.g17;
import app.core.h45;
import app.core.u2a;

public final class EndOfStreamPattern extends g17 implements h45 {
    public static final EndOfStreamPattern instance = new EndOfStreamPattern(0);
    public EndOfStreamPattern(int i) {
        super(i);
    }

    @Override
    public final Object d() {
        return new u2a("^(An internal error has occurred. \\[ unexpected end of stream)( on .*)( \\])$");
    }
}
