/*
 * Builds a new u2a on each d() call; group 2 holds the variable " issued at ..." text between the
 * fixed prefix ending in "ID Token" and the fixed suffix.
 */
package app.core;

import app.core.g17;
import app.core.h45;
import app.core.u2a;

public final class CredentialMalformedPattern extends g17 implements h45 {
    public static final CredentialMalformedPattern instance = new CredentialMalformedPattern(0);
    public CredentialMalformedPattern(int i) {
        super(i);
    }

    @Override
    public final Object d() {
        return new u2a("^(The supplied auth credential is malformed or has expired. \\[ ID Token)( issued at .*)( is stale to sign-in. \\])$");
    }
}
