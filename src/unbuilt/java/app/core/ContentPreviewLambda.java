/*
 * Restart block for ContentPreview: calls it again with the captured state, modifier and default
 * flags when the composer re-runs the scope.
 */
package app.core;

public final class ContentPreviewLambda extends LambdaBase implements Function2 {
    public final ContentPreviewState state;
    public final androidx.compose.ui.d modifier;
    public final int changedFlags;
    public final int defaultFlags;

    public ContentPreviewLambda(ContentPreviewState previewState, androidx.compose.ui.d d1, int j, int k) {
        super(2);
        this.state = previewState;
        this.modifier = d1;
        this.changedFlags = j;
        this.defaultFlags = k;
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        Composer composer = (Composer)obj;
        ((Number)obj1).intValue();
        // The low bit is set in the saved changed flags before updateChangedFlags is applied.
        app.core.ContentPreviewKt.ContentPreview(state, modifier, composer, ComposeUtils.updateChangedFlags(changedFlags | 1), defaultFlags);
        return Unit.INSTANCE;
    }
}
