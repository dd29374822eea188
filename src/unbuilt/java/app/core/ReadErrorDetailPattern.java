/*
 * Five groups: the fixed prefix, the shortest text through the next colon, a middle part, an "
 * error:" part, and the closing " ]".
 */
package app.core;

import app.core.g17;
import app.core.h45;
import app.core.u2a;

public final class ReadErrorDetailPattern extends g17 implements h45 {
    public static final ReadErrorDetailPattern instance = new ReadErrorDetailPattern(0);
    public ReadErrorDetailPattern(int i) {
        super(i);
    }

    @Override
    public final Object d() {
        return new u2a("^(An internal error has occurred. \\[ Read error:)(.+?:)(.*)( error:.+?)( \\])$");
    }
}
