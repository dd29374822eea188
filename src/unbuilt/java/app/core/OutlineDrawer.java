/*
 * Draw-with-content step that paints the content and then an outline over it, inset by the stroke
 * width on every side.
 */
package app.core;

public final class OutlineDrawer extends LambdaBase implements Function1 {
    public final float strokeWidth;
    public final OutlineShape brush;
    public final long size;
    public final float cornerRadius;

    public OutlineDrawer(float strokeWidth, OutlineShape brush, long size, float cornerRadius) {
        super(1);
        this.strokeWidth = strokeWidth;
        this.brush = brush;
        this.size = size;
        this.cornerRadius = cornerRadius;
    }

    @Override
    public final Object invoke(Object obj) {
        ContentDrawingScope onDrawWithContent = (ContentDrawingScope) obj;
        Intrinsics.checkNotNullParameter(onDrawWithContent, "$this$onDrawWithContent");
        // Content is drawn first so that the outline lands on top of it.
        onDrawWithContent.drawContent();
        OutlineShape localBrush = this.brush;
        long localSize = this.size;
        float localCornerRadius = this.cornerRadius;
        DrawTransform transform = onDrawWithContent.getDrawContext().transform;
        float strokeWidth = this.strokeWidth;
        // Shrinks the drawing bounds by strokeWidth on all four sides for the outline call.
        transform.inset(strokeWidth, strokeWidth, strokeWidth, strokeWidth);
        // The cornerRadius field is passed as the stroke style's first argument.
        OutlineDrawing.drawOutline(onDrawWithContent, localBrush, localSize, new StrokeStyle(localCornerRadius, 0.0f, 0, 0, null, 30), 52);
        DrawTransform transformRestore = onDrawWithContent.getDrawContext().transform;
        float negStrokeWidth = -strokeWidth;
        // Insetting by the negated width undoes the earlier inset, so drawing after this step sees
        // the original bounds.
        transformRestore.inset(negStrokeWidth, negStrokeWidth, negStrokeWidth, negStrokeWidth);
        return Unit.INSTANCE;
    }
}
