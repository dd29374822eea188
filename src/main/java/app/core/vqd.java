// Stands for kotlin.Unit (obfuscated name): vqd.a is Unit.INSTANCE.
package app.core;

import kotlin.Unit;

public final class vqd {
    public static final Unit a = Unit.INSTANCE;

    private vqd() {
    }
}
