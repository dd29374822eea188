/*
 * A one-argument function for a disposable effect. It checks that the scope argument is non-null,
 * then returns a new DisposableEffectHandle bound to the stored owner on every call.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class DisposableEffectFactory extends LambdaBase implements Function1 {
    public final CameraStateImpl owner;

    public DisposableEffectFactory(CameraStateImpl owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((DisposableEffectScope) o, "$this$DisposableEffect");
        return new DisposableEffectHandle(owner);
    }
}
