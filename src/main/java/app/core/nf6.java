// Stands for kotlinx.serialization.internal.IntSerializer (obfuscated name): nf6.a is its INSTANCE.
package app.core;

import kotlinx.serialization.internal.IntSerializer;

public final class nf6 {
    public static final IntSerializer a = IntSerializer.INSTANCE;

    private nf6() {
    }
}
