/*
 * Mutable float rectangle that can be shrunk in place to its overlap with another rectangle and
 * tested for emptiness.
 */
package app.core;

public final class MutableRect {
  public float left;
  
  public float top;
  
  public float right;
  
  public float bottom;
  
  /**
   * Keeps the larger left and top and the smaller right and bottom. For example, (0,0,10,10)
   * intersected with (5,5,20,20) becomes (5,5,10,10). Disjoint inputs leave right at or below
   * left, which isEmpty reports.
   */
  public final void intersectWith(float paramFloat1, float paramFloat2, float paramFloat3, float paramFloat4) {
    this.left = Math.max(paramFloat1, this.left);
    this.top = Math.max(paramFloat2, this.top);
    this.right = Math.min(paramFloat3, this.right);
    this.bottom = Math.min(paramFloat4, this.bottom);
  }
  
  @Override
  public final String toString() {
    float f = this.left;
    String str1 = gx6.N(f);
    float f1 = this.top;
    String str2 = gx6.N(f1);
    float f2 = this.right;
    String str4 = gx6.N(f2);
    float f3 = this.bottom;
    String str3 = gx6.N(f3);
    return "MutableRect(" + str1 + ", " + str2 + ", " + str4 + ", " + str3 + ")";
  }
  
  public final boolean isEmpty() {
    boolean bool;
    float f1 = this.left;
    float f2 = this.right;
    float f3 = this.top;
    float f4 = this.bottom;
    // A zero width or height counts as empty, and so does any inverted pair of edges.
    if (f1 >= f2 || f3 >= f4) {
      bool = true;
    } else {
      bool = false;
    } 
    return bool;
  }
}
