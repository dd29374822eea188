/*
 * Chooses a TypefaceProvider once, at construction: TypefaceProviderApi28 on API level 28 and
 * above, LegacyTypefaceProvider below it.
 */
package app.core;

import android.os.Build;

public final class RendererHolder {
  public final TypefaceProvider renderer;
  
  public RendererHolder() {
    TypefaceProvider provider;
    int i = Build.VERSION.SDK_INT;
    if (i >= 28) {
      provider = new TypefaceProviderApi28();
    } else {
      provider = new LegacyTypefaceProvider();
    } 
    this.renderer = provider;
  }
}
