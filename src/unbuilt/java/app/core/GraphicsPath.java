/*
 * Drawing-path abstraction with absolute and relative (r-prefixed) segment builders, closing,
 * combining through op and addPath, bounds, fill type and matrix transforms. reset and rewind
 * empty the path, and setId tags it with a long identifier.
 */
package app.core;

public interface GraphicsPath {
    boolean isEmpty();
    void moveTo(float x, float y);
    void cubicTo(float x1, float y1, float x2, float y2, float x3, float y3);
    void close();
    void quadTo(float x1, float y1, float x2, float y2);
    void rQuadTo(float dx1, float dy1, float dx2, float dy2);
    boolean op(GraphicsPath path1, GraphicsPath path2, int op);
    void addPath(GraphicsPath src, long offset);
    Rect2 getBounds();
    void setFillType(int fillType);
    int getFillType();
    void transform(PathMatrix matrix);
    void lineTo(float x, float y);
    void rCubicTo(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3);
    void rewind();
    void setId(long id);
    void rMoveTo(float dx, float dy);
    void rLineTo(float dx, float dy);
    void addRect(Rect2 rect);
    void reset();
}
