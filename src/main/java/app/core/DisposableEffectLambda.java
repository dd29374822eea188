/*
 * Compose DisposableEffect body: each time the effect enters, it checks that the effect scope is
 * non-null and returns a new VideoEditorDisposable built from the captured presenter as the
 * effect's result.
 */
package app.core;

import androidx.compose.runtime.DisposableEffectScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DisposableEffectLambda extends Lambda implements Function1 {
    public final VideoEditorPresenter presenter;

    public DisposableEffectLambda(VideoEditorPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object value) {
        Intrinsics.checkNotNullParameter((DisposableEffectScope)value, "$this$DisposableEffect");
        return new VideoEditorDisposable(this.presenter);
    }
}
