/*
 * One-argument function that labels a Drawing as "drawing:" followed by its id, so an id of 42
 * gives "drawing:42"; INSTANCE is shared.
 */
package app.core;

public final class DrawingLabelFormatter extends g17 implements j45 {
  public static final DrawingLabelFormatter INSTANCE = new DrawingLabelFormatter(1);
  
  public DrawingLabelFormatter(int arity) {
    super(arity);
  }
  
  @Override
  public final Object invoke(Object o) {
    Drawing it = (Drawing) o;
    qi6.d(it, "it");
    return "drawing:" + it.id;
  }
}
