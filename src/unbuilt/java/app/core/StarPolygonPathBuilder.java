/*
 * Builds and caches an Android Path for an animated star or polygon. The constructor creates a
 * keyframe animation for each model property, registers it with the layer and listens to it. Any
 * value change clears pathValid and asks the drawable to redraw. getPath rebuilds the outline only
 * when the cache is stale. It draws the outline around the origin, moves it by the animated
 * position, closes it, and passes it through any simultaneous trim paths gathered by setContents.
 */
package app.core;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;

import java.util.List;

public final class StarPolygonPathBuilder implements PathProvider, KeyframeAnimation.UpdateListener, ShapeContent {
    /**
     * True while path matches the current animation values. onValueChanged clears it, and getPath
     * sets it again after a rebuild or for a hidden shape.
     */
    public boolean pathValid;
    public final Path path = new Path();
    /**
     * Scratch objects reused on every rebuild. They measure the polygon's rounded closing curve
     * and hold the point found on it.
     */
    public final Path tempPath = new Path();
    public final PathMeasure pathMeasure = new PathMeasure();
    public final float[] tempPoint = new float[2];
    public final PathTransformer trimPathCollector = new PathTransformer();
    public final CompositionDrawable lottieDrawable;
    // 1 is a star, anything else a polygon
    public final int shapeType;
    public final boolean hidden;
    public final boolean reversed;
    public final FloatAnimation pointCount;
    public final KeyframeAnimation<?, PointF> position;
    public final FloatAnimation rotation;
    public final FloatAnimation outerRadius;
    public final FloatAnimation outerRoundness;
    public final FloatAnimation innerRadius;
    public final FloatAnimation innerRoundness;

    public StarPolygonPathBuilder(CompositionDrawable lottieDrawable, DrawingLayer layer, PolystarModel model) {
        this.lottieDrawable = lottieDrawable;
        String name = model.name;
        this.shapeType = model.type;
        this.hidden = model.hidden;
        this.reversed = model.reversed;
        KeyframeAnimation<Float, Float> pointsAnimation = model.points.createAnimation();
        this.pointCount = (FloatAnimation) pointsAnimation;
        this.position = model.position.createAnimation();
        KeyframeAnimation<Float, Float> rotationAnimation = model.rotation.createAnimation();
        this.rotation = (FloatAnimation) rotationAnimation;
        KeyframeAnimation<Float, Float> outerRadiusAnimation = model.outerRadius.createAnimation();
        this.outerRadius = (FloatAnimation) outerRadiusAnimation;
        KeyframeAnimation<Float, Float> outerRoundnessAnimation = model.outerRoundness.createAnimation();
        this.outerRoundness = (FloatAnimation) outerRoundnessAnimation;
        // Inner radius and inner roundness exist only when shapeType is 1. Otherwise they stay
        // null and are neither added to the layer nor observed.
        if (this.shapeType == 1) {
            this.innerRadius = (FloatAnimation) model.innerRadius.createAnimation();
            this.innerRoundness = (FloatAnimation) model.innerRoundness.createAnimation();
        } else {
            this.innerRadius = null;
            this.innerRoundness = null;
        }
        layer.addAnimation(pointsAnimation);
        layer.addAnimation(this.position);
        layer.addAnimation(rotationAnimation);
        layer.addAnimation(outerRadiusAnimation);
        layer.addAnimation(outerRoundnessAnimation);
        if (this.shapeType == 1) {
            layer.addAnimation(this.innerRadius);
            layer.addAnimation(this.innerRoundness);
        }
        // With this object as the listener of every animation, any keyframe change reaches
        // onValueChanged.
        pointsAnimation.addUpdateListener(this);
        this.position.addUpdateListener(this);
        rotationAnimation.addUpdateListener(this);
        outerRadiusAnimation.addUpdateListener(this);
        outerRoundnessAnimation.addUpdateListener(this);
        if (this.shapeType == 1) {
            this.innerRadius.addUpdateListener(this);
            this.innerRoundness.addUpdateListener(this);
        }
    }

    @Override
    public final void onValueChanged() {
        // The flag is cleared before invalidateSelf, so the next getPath call rebuilds instead of
        // returning the old outline.
        this.pathValid = false;
        this.lottieDrawable.invalidateSelf();
    }

    @Override
    public final void setContents(final List<ShapeContent> contentsBefore, final List<ShapeContent> contentsAfter) {
        // Only trims that come before this shape and use SIMULTANEOUSLY mode are collected. This
        // object also listens to each one, so a trim change invalidates the cached path like any
        // other animation.
        for (int n = 0; n < contentsBefore.size(); ++n) {
            final ShapeContent content = contentsBefore.get(n);
            if (content instanceof TrimPathContent) {
                final TrimPathContent trimPath = (TrimPathContent) content;
                if (trimPath.type == ShapeTrim.Mode.SIMULTANEOUSLY) {
                    this.trimPathCollector.transforms.add(trimPath);
                    trimPath.addListener(this);
                }
            }
        }
    }

    @Override
    public final Path getPath() {
        boolean pathValid = this.pathValid;
        Path path = this.path;
        if (pathValid) {
            return path;
        }
        path.reset();
        // A hidden shape caches the empty, reset path and skips geometry and trimming.
        if (this.hidden) {
            this.pathValid = true;
            return path;
        }
        // The mapped ordinal picks the branch: 0 builds a star, 1 a polygon. Any other value
        // leaves the path empty apart from the final close and trim.
        int shape = EnumOrdinals.ordinal(this.shapeType);
        if (shape == 0) {
            // star
            float points = (Float) this.pointCount.getValue();
            // Rotation is in degrees. Subtracting 90 puts the first point straight up at zero
            // rotation, since on Android y grows downward and an angle of -90° gives (0, -r). With
            // 5 points, anglePerPoint is 2π/5 (72°) and halfAngle is 36°, the gap between an outer
            // and an inner vertex.
            double currentAngle = Math.toRadians((this.rotation != null ? ((Float) this.rotation.getValue()).floatValue() : 0.0) - 90.0);
            double pointsAsDouble = points;
            float anglePerPoint = (float) (6.283185307179586 / pointsAsDouble);
            // Reversing only negates the angular step, so the same star is traced in the opposite
            // winding.
            float directedAngle = this.reversed ? anglePerPoint * -1.0F : anglePerPoint;
            float halfAngle = directedAngle / 2.0F;
            // For a fractional count, the start angle is shifted back so the partial point lines
            // up. For example, with 4.5 points, anglePerPoint is 80°, halfAngle 40°,
            // partialPointAmount 0.5, and the start moves by (1 − 0.5) × 40° = 20°.
            float partialPointAmount = points - (int) points;
            if (partialPointAmount != 0.0F) {
                currentAngle += (double) ((1.0F - partialPointAmount) * halfAngle);
            }
            float outer = (Float) this.outerRadius.getValue();
            float inner = (Float) this.innerRadius.getValue();
            float innerRound;
            if (this.innerRoundness != null) {
                // Roundness is stored as a percentage, so 50 becomes 0.5 here.
                innerRound = (Float) this.innerRoundness.getValue() / 100.0F;
            } else {
                innerRound = 0.0F;
            }
            float outerRound;
            if (this.outerRoundness != null) {
                outerRound = (Float) this.outerRoundness.getValue() / 100.0F;
            } else {
                outerRound = 0.0F;
            }
            float partialPointRadius;
            float previousX;
            float previousY;
            double angle;
            // A fractional count starts at the interpolated partialPointRadius and advances only
            // part of a half step. A whole count starts on the outer radius, advances a full half
            // step, and leaves partialPointRadius at 0, which later disables the partial-point
            // adjustments.
            if (partialPointAmount != 0.0F) {
                partialPointRadius = MathUtils.interpolate(outer, inner, partialPointAmount, inner);
                double radius = partialPointRadius;
                previousX = (float) (Math.cos(currentAngle) * radius);
                previousY = (float) (Math.sin(currentAngle) * radius);
                path.moveTo(previousX, previousY);
                angle = currentAngle + directedAngle * partialPointAmount / 2.0F;
            } else {
                double radius = outer;
                previousX = (float) (Math.cos(currentAngle) * radius);
                previousY = (float) (radius * Math.sin(currentAngle));
                path.moveTo(previousX, previousY);
                angle = currentAngle + halfAngle;
                partialPointRadius = 0.0F;
            }
            // There are two segments per point, rounded up. Both 5 and 4.5 points give 10
            // segments. Because longSegment starts false, the first segment heads to the inner
            // radius and the radii then alternate.
            double segmentCount = Math.ceil(pointsAsDouble) * 2.0;
            int index = 0;
            boolean longSegment = false;
            while (index < segmentCount) {
                double step = index;
                float radius = longSegment ? outer : inner;
                float angleStep;
                // With a partial point, the second-to-last step is shortened to match the opening
                // offset. The last segment returns to partialPointRadius, so the outline ends
                // where it began.
                if (partialPointRadius != 0.0F && step == segmentCount - 2.0) {
                    angleStep = directedAngle * partialPointAmount / 2.0F;
                } else {
                    angleStep = halfAngle;
                }
                if (partialPointRadius != 0.0F && step == segmentCount - 1.0) {
                    radius = partialPointRadius;
                }
                double radiusAsDouble = radius;
                float x = (float) (Math.cos(angle) * radiusAsDouble);
                float y = (float) (radiusAsDouble * Math.sin(angle));
                // When both roundness values are 0, the corners are sharp and each segment is a
                // straight line.
                if (innerRound == 0.0F && outerRound == 0.0F) {
                    path.lineTo(x, y);
                } else {
                    // Subtracting π/2 from a vertex's polar angle gives the direction
                    // perpendicular to its radius. The control points are pushed along that
                    // direction to round the corners.
                    double previousDirection = (float) (Math.atan2(previousY, previousX) - 1.5707963267948966);
                    float previousCos = (float) Math.cos(previousDirection);
                    float previousSin = (float) Math.sin(previousDirection);
                    double direction = (float) (Math.atan2(y, x) - 1.5707963267948966);
                    float cos = (float) Math.cos(direction);
                    float sin = (float) Math.sin(direction);
                    // cp1 uses the previous vertex's radius and roundness, which are inner when
                    // heading to an outer vertex. cp2 uses the current vertex's. Both are scaled
                    // by the fixed factor 0.47829.
                    float cp1Length = (longSegment ? inner : outer) * (longSegment ? innerRound : outerRound) * 0.47829F;
                    float cp1X = previousCos * cp1Length;
                    float cp1Y = cp1Length * previousSin;
                    float cp2Length = (longSegment ? outer : inner) * (longSegment ? outerRound : innerRound) * 0.47829F;
                    float cp2X = cos * cp2Length;
                    float cp2Y = cp2Length * sin;
                    // The first control point of a partial outline, and the last one, are shrunk
                    // by partialPointAmount so the partial point's curve stays proportionate.
                    if (partialPointAmount != 0.0F) {
                        if (index == 0) {
                            cp1X *= partialPointAmount;
                            cp1Y *= partialPointAmount;
                        } else if (step == segmentCount - 1.0) {
                            cp2X *= partialPointAmount;
                            cp2Y *= partialPointAmount;
                        }
                    }
                    path.cubicTo(previousX - cp1X, previousY - cp1Y, x + cp2X, y + cp2Y, x, y);
                }
                angle += (double) angleStep;
                longSegment = !longSegment;
                index++;
                previousX = x;
                previousY = y;
            }
            // The outline is built around (0, 0) and only moved to the animated position at the
            // end.
            PointF offset = this.position.getValue();
            path.offset(offset.x, offset.y);
            path.close();
        } else if (shape == 1) {
            // polygon
            int points = (int) Math.floor(((Float) this.pointCount.getValue()).floatValue());
            double currentAngle = Math.toRadians((this.rotation != null ? ((Float) this.rotation.getValue()).floatValue() : 0.0) - 90.0);
            double pointsAsDouble = points;
            float roundedness = (Float) this.outerRoundness.getValue() / 100.0F;
            float radius = (Float) this.outerRadius.getValue();
            double radiusAsDouble = radius;
            float previousX = (float) (Math.cos(currentAngle) * radiusAsDouble);
            float previousY = (float) (Math.sin(currentAngle) * radiusAsDouble);
            path.moveTo(previousX, previousY);
            double anglePerPoint = (float) (6.283185307179586 / pointsAsDouble);
            double segmentCount = Math.ceil(pointsAsDouble);
            double angle = currentAngle + anglePerPoint;
            int index = 0;
            while (index < segmentCount) {
                double step = index;
                float x = (float) (Math.cos(angle) * radiusAsDouble);
                float y = (float) (Math.sin(angle) * radiusAsDouble);
                // Rounded edges are cubic curves whose control points lie along each vertex's
                // tangent. controlLength is radius × roundedness × 0.25; for example, radius 100
                // and roundedness 0.5 give 12.5.
                if (roundedness != 0.0F) {
                    double previousDirection = (float) (Math.atan2(previousY, previousX) - 1.5707963267948966);
                    float previousCos = (float) Math.cos(previousDirection);
                    float previousSin = (float) Math.sin(previousDirection);
                    double direction = (float) (Math.atan2(y, x) - 1.5707963267948966);
                    float cos = (float) Math.cos(direction);
                    float sin = (float) Math.sin(direction);
                    float controlLength = radius * roundedness * 0.25F;
                    float cp1X = previousCos * controlLength;
                    float cp1Y = previousSin * controlLength;
                    float cp2X = cos * controlLength;
                    float cp2Y = controlLength * sin;
                    // The closing curve is first built in tempPath only to measure it. path then
                    // gets the same control points, with an end point read from PathMeasure.
                    if (step == segmentCount - 1.0) {
                        Path tempPath = this.tempPath;
                        tempPath.reset();
                        tempPath.moveTo(previousX, previousY);
                        float cp1AbsX = previousX - cp1X;
                        float cp1AbsY = previousY - cp1Y;
                        float cp2AbsX = cp2X + x;
                        float cp2AbsY = y + cp2Y;
                        tempPath.cubicTo(cp1AbsX, cp1AbsY, cp2AbsX, cp2AbsY, x, y);
                        PathMeasure pathMeasure = this.pathMeasure;
                        pathMeasure.setPath(tempPath, false);
                        // end the closing curve just short of the start point
                        float distance = pathMeasure.getLength() * 0.9999F;
                        float[] point = this.tempPoint;
                        pathMeasure.getPosTan(distance, point, null);
                        path.cubicTo(cp1AbsX, cp1AbsY, cp2AbsX, cp2AbsY, point[0], point[1]);
                    } else {
                        path.cubicTo(previousX - cp1X, previousY - cp1Y, x + cp2X, y + cp2Y, x, y);
                    }
                    angle += anglePerPoint;
                } else if (step != segmentCount - 1.0) {
                    path.lineTo(x, y);
                    angle += anglePerPoint;
                }
                index++;
                previousX = x;
                previousY = y;
            }
            PointF offset = this.position.getValue();
            path.offset(offset.x, offset.y);
            path.close();
        }
        // After the final close, the trims gathered by setContents are applied to the finished
        // outline before the cache is marked valid.
        path.close();
        this.trimPathCollector.apply(path);
        this.pathValid = true;
        return path;
    }
}
