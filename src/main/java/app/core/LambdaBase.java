// Stands for kotlin.jvm.internal.Lambda (invented name).
package app.core;

import kotlin.jvm.internal.Lambda;

public abstract class LambdaBase<R> extends Lambda<R> {
    public LambdaBase(int arity) {
        super(arity);
    }
}
