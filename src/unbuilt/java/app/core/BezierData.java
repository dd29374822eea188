/*
 * Holds three Android PointF values, a vertex and two control points, and prints them with two
 * decimals.
 */
package app.core;

import android.graphics.PointF;

public final class BezierData {
    public final PointF controlPoint1;
    public final PointF controlPoint2;
    public final PointF vertex;

    /**
     * Allocates three new points at the origin, so none of the fields is ever null here.
     */
    public BezierData() {
        this.controlPoint1 = new PointF();
        this.controlPoint2 = new PointF();
        this.vertex = new PointF();
    }

    /**
     * Stores the given points by reference, so later changes to those PointF objects show through
     * this object.
     */
    public BezierData(PointF controlPoint1, PointF controlPoint2, PointF vertex) {
        this.controlPoint1 = controlPoint1;
        this.controlPoint2 = controlPoint2;
        this.vertex = vertex;
    }

    public final String toString() {
        // Prints the vertex first, then cp1 and cp2, for example v=1.00,2.00 cp1=0.50,0.00
        // cp2=3.25,4.00. Formatting uses the default locale.
        return String.format("v=%.2f,%.2f cp1=%.2f,%.2f cp2=%.2f,%.2f", Float.valueOf(this.vertex.x), Float.valueOf(this.vertex.y), Float.valueOf(this.controlPoint1.x), Float.valueOf(this.controlPoint1.y), Float.valueOf(this.controlPoint2.x), Float.valueOf(this.controlPoint2.y));
    }
}
