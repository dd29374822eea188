/*
 * A draw callback that first draws the node's own content, then draws the stored image on top with
 * the stored tint filter. The image is shifted horizontally by the value in rotation and turned 45
 * degrees about the origin.
 */
package app.core;

public final class RotatedDrawing extends LambdaBase implements Function1 {
    public final float rotation;
    public final TintFilter painter;
    public final ImageSource shape;

    public RotatedDrawing(float rotation, ImageSource shape, BlendTintFilter filter) {
        super(1);
        this.rotation = rotation;
        this.shape = shape;
        this.painter = filter;
    }

    @Override
    public Object invoke(Object p1) {
        DrawingScope scope = (DrawingScope)p1;
        scope.drawContent();
        CanvasScope.DrawContext context = scope.getDrawContext();
        // The size is saved here and restored along with the canvas, so later drawing sees the
        // state from before this transform.
        long size = context.getSize();
        context.getCanvas().save();
        CanvasTransform transform = context.transform;
        // Translation is applied before rotation, so the image turns about the shifted origin
        // rather than the original one.
        transform.translate(this.rotation, 0.0f);
        transform.rotate(45.0f, Offsets.origin);
        DrawHelpersKt.drawImage(scope, this.shape, this.painter);
        context.getCanvas().restore();
        context.setSize(size);
        return Unit.INSTANCE;
    }
}
