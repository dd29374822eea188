/*
 * Static helpers for image rectangles, sizes and rotations. They build a matrix that maps one
 * rectangle onto another with rotation and mirroring, tell whether a crop covers the whole image,
 * swap width and height for quarter turns, and compare aspect ratios with a tolerance of one
 * pixel.
 */
package app.core;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Size;

public final class ImageGeometry {
  public static final RectF UNIT_RECT = new RectF(-1.0F, -1.0F, 1.0F, 1.0F);
  
  /**
   * Maps srcRect onto the square from -1 to 1, so the rotation and mirror that follow act about
   * the center of srcRect, and then maps that square onto dstRect. Reordering these steps would
   * rotate about the origin of the source coordinates instead.
   */
  public static Matrix buildTransformMatrix(int rotation, RectF srcRect, RectF dstRect, boolean mirror) {
    Matrix transform = new Matrix();
    Matrix inverse = new Matrix();
    transform.setRectToRect(srcRect, UNIT_RECT, Matrix.ScaleToFit.FILL);
    transform.postRotate(rotation);
    if (mirror)
      transform.postScale(-1.0F, 1.0F); 
    inverse.setRectToRect(UNIT_RECT, dstRect, Matrix.ScaleToFit.FILL);
    transform.postConcat(inverse);
    return transform;
  }
  
  /**
   * Returns false only when cropRect starts at 0,0 and has exactly the image's width and height.
   */
  public static boolean needsCrop(Rect cropRect, Size size) {
    if (cropRect.left != 0 || cropRect.top != 0 || cropRect.width() != size.getWidth() || cropRect.height() != size.getHeight())
      return true; 
    return false;
  }
  
  /**
   * Accepts only 0, 90, 180 and 270; any other value, including a negative value or 360, throws.
   */
  public static boolean isQuarterTurn(int degrees) {
    switch (degrees) {
      default:
        throw new IllegalArgumentException(StringOutlines.concat("Invalid rotation degrees: ", degrees));
      case 90:
      case 270:
        return true;
      case 0:
      case 180:
        return false;
      } 
  }
  
  /**
   * Widens each ratio by one pixel in both directions and returns true when the two ranges
   * overlap; with aspectMatch the media ratio is taken as exact. Example without aspectMatch:
   * media of 1920x1080 spans about 1.7752 to 1.7804, and output of 1280x720 spans about 1.7739 to
   * 1.7816. The ranges overlap, so the result is true.
   */
  public static boolean hasCompatibleAspect(Size media, boolean aspectMatch, Size output) {
    float aspectLower, aspectUpper;
    if (aspectMatch) {
      aspectUpper = (float) media.getWidth() / media.getHeight();
      aspectLower = aspectUpper;
    } else {
      aspectUpper = (media.getWidth() + 1.0F) / (media.getHeight() - 1.0F);
      aspectLower = (media.getWidth() - 1.0F) / (media.getHeight() + 1.0F);
    } 
    float outputUpper = (output.getWidth() + 1.0F) / (output.getHeight() - 1.0F);
    float outputLower = (output.getWidth() - 1.0F) / (output.getHeight() + 1.0F);
    return aspectUpper >= outputLower && outputUpper >= aspectLower;
  }
  
  public static Size rotateSize(int rotation, Size size) {
    boolean bool;
    if (rotation % 90 == 0) {
      bool = true;
    } else {
      bool = false;
    } 
    ArgumentChecks.check("Invalid rotation degrees: " + rotation, bool);
    // Folding the rotation into 0 to 359 lets negative or large multiples of 90 pass
    // isQuarterTurn. For example, -90 becomes 270, so 640x480 turns into 480x640.
    if (isQuarterTurn((rotation % 360 + 360) % 360))
      size = new Size(size.getHeight(), size.getWidth()); 
    return size;
  }
}
