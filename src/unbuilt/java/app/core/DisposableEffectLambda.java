package app.core;

public final class DisposableEffectLambda extends Lambda implements Function1 {
    public final VideoEditorPresenter presenter;

    public DisposableEffectLambda(VideoEditorPresenter presenter) {
        this.presenter = presenter;
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        // The effect scope is only null-checked. Each call returns a new VideoEditorDisposable for
        // the same presenter.
        Intrinsics.checkNotNullParameter((EffectScope)value, "$this$DisposableEffect");
        return new VideoEditorDisposable(this.presenter);
    }
}
