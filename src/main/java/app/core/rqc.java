// Stands for kotlinx.serialization.internal.StringSerializer (obfuscated name): rqc.a is its INSTANCE.
package app.core;

import kotlinx.serialization.internal.StringSerializer;

public final class rqc {
    public static final StringSerializer a = StringSerializer.INSTANCE;

    private rqc() {
    }
}
