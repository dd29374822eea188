/*
 * Replays a list of path commands onto a GraphicsPath. It tracks the pen position, the start of
 * the current subpath and the last control point, so that relative, horizontal, vertical, smooth
 * (reflected) and arc commands can all be resolved. drawPathCommands clears the path but keeps its
 * fill type, then handles nodes strictly in list order. Arcs go to arcTo, which turns an
 * endpoint-described elliptical arc into a center, a start angle and a sweep, and emits cubic
 * Bezier segments. Because smooth commands consult the node before them, reordering the list
 * changes the drawn shape.
 */
package app.core;

import java.util.List;

public final class PathConverterKt {

    /**
     * Every list element must be a PathNode. Node types not matched below emit nothing but still
     * become previousNode for the next step. An empty list leaves the path empty with its old fill
     * type.
     */
    public static final void drawPathCommands(List list, GraphicsPath graphicsPath) {
        // The fill type is read before rewind and written back after it, so clearing the path
        // cannot change it.
        int fillType = graphicsPath.getFillType();
        graphicsPath.rewind();
        graphicsPath.setFillType(fillType);
        // For the first node, previousNode is that node itself, so a leading smooth curve checks
        // its own isCurve or isQuad flag.
        PathNode previousNode = list.isEmpty() ? PathNode.Close.INSTANCE : (PathNode) list.get(0);
        int size = list.size();
        // controlX/controlY hold the last control point in absolute coordinates, for mirroring by
        // smooth curves. currentX/currentY are the pen position, and subpathStartX/subpathStartY
        // are where the last move began.
        float controlX = 0.0f;
        float controlY = 0.0f;
        float currentX = 0.0f;
        float currentY = 0.0f;
        float subpathStartX = 0.0f;
        float subpathStartY = 0.0f;
        for (int i = 0; i < size; i++) {
            PathNode node = (PathNode) list.get(i);
            if (node instanceof PathNode.Close) {
                graphicsPath.close();
                // After close, the pen is moved back to the subpath start so that later relative
                // commands measure from there. The control point is reset there too.
                graphicsPath.moveTo(subpathStartX, subpathStartY);
                controlX = subpathStartX;
                currentX = controlX;
                controlY = subpathStartY;
                currentY = controlY;
            } else if (node instanceof PathNode.RelativeMoveTo) {
                PathNode.RelativeMoveTo relativeMove = (PathNode.RelativeMoveTo) node;
                float dx = relativeMove.dx;
                currentX += dx;
                float dy = relativeMove.dy;
                currentY += dy;
                graphicsPath.rMoveTo(dx, dy);
                // The new subpath start is the absolute position. For example, from (10,5) with
                // dx=3 and dy=-2 it becomes (13,3).
                subpathStartX = currentX;
                subpathStartY = currentY;
            } else if (node instanceof PathNode.MoveTo) {
                PathNode.MoveTo move = (PathNode.MoveTo) node;
                currentX = move.x;
                currentY = move.y;
                graphicsPath.moveTo(currentX, currentY);
                subpathStartY = currentY;
                subpathStartX = currentX;
            } else if (node instanceof PathNode.RelativeLineTo) {
                PathNode.RelativeLineTo relativeLine = (PathNode.RelativeLineTo) node;
                float dx = relativeLine.dx;
                float dy = relativeLine.dy;
                graphicsPath.rLineTo(dx, dy);
                currentX += relativeLine.dx;
                currentY += dy;
            } else if (node instanceof PathNode.LineTo) {
                PathNode.LineTo line = (PathNode.LineTo) node;
                float x = line.x;
                currentY = line.y;
                graphicsPath.lineTo(x, currentY);
                currentX = line.x;
            } else if (node instanceof PathNode.RelativeHorizontalTo) {
                PathNode.RelativeHorizontalTo relativeHorizontal = (PathNode.RelativeHorizontalTo) node;
                graphicsPath.rLineTo(relativeHorizontal.dx, 0.0f);
                currentX += relativeHorizontal.dx;
            } else if (node instanceof PathNode.HorizontalTo) {
                PathNode.HorizontalTo horizontal = (PathNode.HorizontalTo) node;
                graphicsPath.lineTo(horizontal.x, currentY);
                currentX = horizontal.x;
            } else if (node instanceof PathNode.RelativeVerticalTo) {
                PathNode.RelativeVerticalTo relativeVertical = (PathNode.RelativeVerticalTo) node;
                graphicsPath.rLineTo(0.0f, relativeVertical.dy);
                currentY += relativeVertical.dy;
            } else if (node instanceof PathNode.VerticalTo) {
                PathNode.VerticalTo vertical = (PathNode.VerticalTo) node;
                graphicsPath.lineTo(currentX, vertical.y);
                currentY = vertical.y;
            } else if (node instanceof PathNode.RelativeCurveTo) {
                PathNode.RelativeCurveTo relativeCurve = (PathNode.RelativeCurveTo) node;
                graphicsPath.rCubicTo(relativeCurve.dx1, relativeCurve.dy1, relativeCurve.dx2, relativeCurve.dy2, relativeCurve.dx3, relativeCurve.dy3);
                // The control point is made absolute before the pen advances; swapping these steps
                // would offset it by dx3. For example, from (10,10) with dx2=4 and dy2=2 the
                // control point is (14,12).
                controlX = relativeCurve.dx2 + currentX;
                controlY = relativeCurve.dy2 + currentY;
                currentX += relativeCurve.dx3;
                currentY += relativeCurve.dy3;
            } else if (node instanceof PathNode.CurveTo) {
                PathNode.CurveTo curve = (PathNode.CurveTo) node;
                graphicsPath.cubicTo(curve.x1, curve.y1, curve.x2, curve.y2, curve.x3, curve.y3);
                controlX = curve.x2;
                controlY = curve.y2;
                currentX = curve.x3;
                currentY = curve.y3;
            } else if (node instanceof PathNode.RelativeReflectiveCurveTo) {
                // The first control point mirrors the previous one only after another curve
                float reflectX;
                float reflectY;
                // The first control point is the old control point mirrored through the pen,
                // expressed relative to the pen. With the pen at (10,10) and the control point at
                // (14,12), it gives (-4,-2), which is the absolute point (6,8).
                if (previousNode.isCurve) {
                    reflectX = currentX - controlX;
                    reflectY = currentY - controlY;
                } else {
                    reflectX = 0.0f;
                    reflectY = 0.0f;
                }
                PathNode.RelativeReflectiveCurveTo relativeReflectiveCurve = (PathNode.RelativeReflectiveCurveTo) node;
                graphicsPath.rCubicTo(reflectX, reflectY, relativeReflectiveCurve.dx1, relativeReflectiveCurve.dy1, relativeReflectiveCurve.dx2, relativeReflectiveCurve.dy2);
                controlX = relativeReflectiveCurve.dx1 + currentX;
                controlY = relativeReflectiveCurve.dy1 + currentY;
                currentX += relativeReflectiveCurve.dx2;
                currentY += relativeReflectiveCurve.dy2;
            } else if (node instanceof PathNode.ReflectiveCurveTo) {
                // currentX/currentY briefly hold the mirrored absolute control point, 2*current -
                // control, for example (6,8) from (10,10) and (14,12). They are overwritten with
                // the end point below. After a non-curve, the first control point is the pen
                // itself.
                if (previousNode.isCurve) {
                    currentY = 2 * currentY - controlY;
                    currentX = currentX * 2 - controlX;
                }
                PathNode.ReflectiveCurveTo reflectiveCurve = (PathNode.ReflectiveCurveTo) node;
                graphicsPath.cubicTo(currentX, currentY, reflectiveCurve.x1, reflectiveCurve.y1, reflectiveCurve.x2, reflectiveCurve.y2);
                controlX = reflectiveCurve.x1;
                controlY = reflectiveCurve.y1;
                currentX = reflectiveCurve.x2;
                currentY = reflectiveCurve.y2;
            } else if (node instanceof PathNode.RelativeQuadTo) {
                PathNode.RelativeQuadTo relativeQuad = (PathNode.RelativeQuadTo) node;
                float dx1 = relativeQuad.dx1;
                float dy1 = relativeQuad.dy1;
                float dx2 = relativeQuad.dx2;
                float dy2 = relativeQuad.dy2;
                graphicsPath.rQuadTo(dx1, dy1, dx2, dy2);
                controlX = relativeQuad.dx1 + currentX;
                controlY = dy1 + currentY;
                currentX += dx2;
                currentY += dy2;
            } else if (node instanceof PathNode.QuadTo) {
                PathNode.QuadTo quad = (PathNode.QuadTo) node;
                float x1 = quad.x1;
                // controlY and the pen are updated before quadTo, and controlX after it; all four
                // values come straight from the node.
                controlY = quad.y1;
                currentX = quad.x2;
                currentY = quad.y2;
                graphicsPath.quadTo(x1, controlY, currentX, currentY);
                controlX = quad.x1;
            } else if (node instanceof PathNode.RelativeReflectiveQuadTo) {
                float reflectX;
                float reflectY;
                // Quad reflection checks isQuad, not isCurve, so a smooth quad after a cubic
                // starts with no mirrored control point.
                if (previousNode.isQuad) {
                    reflectX = currentX - controlX;
                    reflectY = currentY - controlY;
                } else {
                    reflectX = 0.0f;
                    reflectY = 0.0f;
                }
                PathNode.RelativeReflectiveQuadTo relativeReflectiveQuad = (PathNode.RelativeReflectiveQuadTo) node;
                float dx = relativeReflectiveQuad.dx;
                float dy = relativeReflectiveQuad.dy;
                graphicsPath.rQuadTo(reflectX, reflectY, dx, dy);
                // The mirrored control point is stored in absolute form, using the pen before it
                // advances.
                controlX = reflectX + currentX;
                controlY = reflectY + currentY;
                currentX += relativeReflectiveQuad.dx;
                currentY += dy;
            } else if (node instanceof PathNode.ReflectiveQuadTo) {
                // Same mirroring as for cubics, 2*current - control, held in currentX/currentY
                // until the end point replaces them.
                if (previousNode.isQuad) {
                    currentX = currentX * 2 - controlX;
                    currentY = 2 * currentY - controlY;
                }
                PathNode.ReflectiveQuadTo reflectiveQuad = (PathNode.ReflectiveQuadTo) node;
                float x = reflectiveQuad.x;
                float y = reflectiveQuad.y;
                graphicsPath.quadTo(currentX, currentY, x, y);
                float endX = reflectiveQuad.x;
                controlX = currentX;
                controlY = currentY;
                currentX = endX;
                currentY = y;
            } else if (node instanceof PathNode.RelativeArcTo) {
                PathNode.RelativeArcTo relativeArc = (PathNode.RelativeArcTo) node;
                // The control point is set to the arc's absolute end point, which is then passed
                // to arcTo and becomes the new pen position.
                controlX = relativeArc.endDx + currentX;
                controlY = relativeArc.endDy + currentY;
                arcTo(graphicsPath, currentX, currentY, controlX, controlY, relativeArc.radiusX, relativeArc.radiusY, relativeArc.rotation, relativeArc.largeArc, relativeArc.sweep);
                currentX = controlX;
                currentY = controlY;
            } else if (node instanceof PathNode.ArcTo) {
                PathNode.ArcTo arc = (PathNode.ArcTo) node;
                double endX = arc.endX;
                controlY = arc.endY;
                // arcTo always receives the absolute start and end points; the node's end point is
                // its target.
                arcTo(graphicsPath, currentX, currentY, endX, controlY, arc.radiusX, arc.radiusY, arc.rotation, arc.largeArc, arc.sweep);
                controlX = arc.endX;
                currentX = controlX;
                currentY = controlY;
            }
            previousNode = node;
        }
    }

    // Approximates an elliptical arc with cubic Bezier segments of at most a quarter turn each
    public static final void arcTo(GraphicsPath graphicsPath, double startX, double startY, double targetX, double targetY, double radiusX, double radiusY, double rotationDegrees, boolean largeArc, boolean sweep) {
        // Converts degrees to radians, so 90 becomes about 1.5708.
        double theta = rotationDegrees / 180 * 3.141592653589793;
        double cos = Math.cos(theta);
        double sin = Math.sin(theta);
        // End points in the rotated, unit-radius space of the ellipse
        double unitX0 = (startY * sin + startX * cos) / radiusX;
        double unitY0 = (startY * cos + -startX * sin) / radiusY;
        double unitX1 = (targetY * sin + targetX * cos) / radiusX;
        double unitY1 = (targetY * cos + -targetX * sin) / radiusY;
        double deltaX = unitX0 - unitX1;
        double deltaY = unitY0 - unitY1;
        double two = 2;
        double midX = (unitX0 + unitX1) / two;
        double midY = (unitY0 + unitY1) / two;
        double distanceSquared = deltaY * deltaY + deltaX * deltaX;
        // Coincident end points draw nothing at all, not even a line.
        if (distanceSquared == 0.0) {
            return;
        }
        // For a unit circle whose chord has squared length distanceSquared, the center lies sqrt(1
        // - d²/4) from the chord midpoint. root*|delta| equals that distance. The discriminant
        // turns negative once the chord is longer than the diameter, that is when distanceSquared
        // > 4.
        double discriminant = 1.0 / distanceSquared - 0.25;
        if (discriminant < 0.0) {
            // Radii too small to span both points: scale them up and retry
            double scale = (float) (Math.sqrt(distanceSquared) / 1.99999);
            arcTo(graphicsPath, startX, startY, targetX, targetY, radiusX * scale, radiusY * scale, rotationDegrees, largeArc, sweep);
            return;
        }
        double root = Math.sqrt(discriminant);
        double offsetX = deltaX * root;
        double offsetY = root * deltaY;
        double centerX;
        double centerY;
        // (-offsetY, offsetX) is perpendicular to the chord. Equal flags choose one side for the
        // center and unequal flags choose the other, which picks one of the two possible arcs.
        if (largeArc == sweep) {
            centerX = midX - offsetY;
            centerY = midY + offsetX;
        } else {
            centerX = midX + offsetY;
            centerY = midY - offsetX;
        }
        double startAngle = Math.atan2(unitY0 - centerY, unitX0 - centerX);
        double sweepAngle = Math.atan2(unitY1 - centerY, unitX1 - centerX) - startAngle;
        // If the sign of the sweep disagrees with the sweep flag, the sweep is wrapped by one full
        // turn. For example, -π/2 with sweep true becomes 3π/2.
        if (sweep != sweepAngle >= 0.0) {
            if (sweepAngle > 0.0) {
                sweepAngle -= 6.283185307179586;
            } else {
                sweepAngle += 6.283185307179586;
            }
        }
        // The unit-space center is scaled back by the radii and rotated by theta to give the
        // ellipse center in path coordinates.
        double scaledCenterX = centerX * radiusX;
        double scaledCenterY = centerY * radiusY;
        double ellipseCenterX = scaledCenterX * cos - scaledCenterY * sin;
        double ellipseCenterY = scaledCenterY * cos + scaledCenterX * sin;
        double four = 4;
        // The number of segments is ceil(|sweep|·4/π). A sweep of π/2 gives 2 segments of π/4, and
        // a full turn gives 8.
        int segmentCount = (int) Math.ceil(Math.abs(sweepAngle * four / 3.141592653589793));
        double cosTheta = Math.cos(theta);
        double sinTheta = Math.sin(theta);
        double cosStart = Math.cos(startAngle);
        double sinStart = Math.sin(startAngle);
        double negRadiusX = -radiusX;
        double negRadiusXCos = negRadiusX * cosTheta;
        double radiusYSin = radiusY * sinTheta;
        double negRadiusXSin = negRadiusX * sinTheta;
        double radiusYCos = radiusY * cosTheta;
        double segmentAngle = sweepAngle / segmentCount;
        // Tangent (derivative) of the ellipse at startAngle. Each Bezier control point is a
        // segment end point plus or minus this tangent scaled by alpha.
        double startDerivX = negRadiusXCos * sinStart - radiusYSin * cosStart;
        int segment = 0;
        double startDerivY = cosStart * radiusYCos + sinStart * negRadiusXSin;
        while (segment < segmentCount) {
            double endAngle = startAngle + segmentAngle;
            double sinEnd = Math.sin(endAngle);
            double cosEnd = Math.cos(endAngle);
            // Point on the rotated ellipse at endAngle, which is the end of this segment.
            double endX = radiusX * cosTheta * cosEnd + ellipseCenterX - radiusYSin * sinEnd;
            double endY = radiusYCos * sinEnd + (radiusX * sinTheta * cosEnd + ellipseCenterY);
            double endDerivX = negRadiusXCos * sinEnd - radiusYSin * cosEnd;
            double endDerivY = cosEnd * radiusYCos + sinEnd * negRadiusXSin;
            double angleDelta = endAngle - startAngle;
            double tan = Math.tan(angleDelta / two);
            double sinDelta = Math.sin(angleDelta);
            // alpha = sin(Δ)·(sqrt(4 + 3·tan²(Δ/2)) - 1)/3 sets the length of the handles along
            // the tangents for a segment spanning Δ.
            double alpha = (Math.sqrt(3.0 * tan * tan + four) - 1) * sinDelta / 3;
            // The first segment starts from the caller's exact start point rather than a
            // recomputed point on the ellipse.
            graphicsPath.cubicTo((float) (startDerivX * alpha + startX), (float) (startDerivY * alpha + startY), (float) (endX - alpha * endDerivX),
                    (float) (endY - alpha * endDerivY), (float) endX, (float) endY);
            segment++;
            // Each segment's end point, angle and tangent become the next segment's start, so no
            // value is computed twice.
            startX = endX;
            startY = endY;
            startAngle = endAngle;
            startDerivY = endDerivY;
            startDerivX = endDerivX;
        }
    }
}
