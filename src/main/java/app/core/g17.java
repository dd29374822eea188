// Stands for kotlin.jvm.internal.Lambda (obfuscated name).
package app.core;

import kotlin.jvm.internal.Lambda;

public abstract class g17<R> extends Lambda<R> {
    public g17(int arity) {
        super(arity);
    }
}
