/*
 * Base stroke drawing that ignores center and fraction and adds one line to (length, 0) on the
 * given path.
 */
package app.core;

public class StrokeDrawer {
    public void draw(float length, float center, float fraction, PathBuilder drawer) {
        drawer.lineTo(length, 0.0f);
    }
}
