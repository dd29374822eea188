/*
 * Three groups: the fixed prefix, the shortest text through the next colon, and everything after
 * it up to the closing " ]".
 */
package app.core;

import app.core.g17;
import app.core.h45;
import app.core.u2a;

public final class ReadErrorPattern extends g17 implements h45 {
    public static final ReadErrorPattern instance = new ReadErrorPattern(0);
    public ReadErrorPattern(int i) {
        super(i);
    }

    @Override
    public final Object d() {
        return new u2a("^(An internal error has occurred. \\[ Read error:)(.+?:)(.* \\])$");
    }
}
