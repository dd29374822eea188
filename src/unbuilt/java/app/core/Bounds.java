/*
 * A plain holder of a segment array and lower and upper bound values. All three fields are public
 * and mutable, and the class has no logic.
 */
package app.core;

public final class Bounds {
   public Segment[] parts;
   public BoundValue lower;
   public BoundValue upper;
}
