/*
 * Shared animation interpolators created once at class load, so callers reuse the same objects.
 * The Android linear and decelerate instances use their default settings.
 */
package app.core;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import app.core.a54;
import app.core.ee7;
import app.core.z44;

public final class Interpolators {
    public static final LinearInterpolator linearInterpolator = new LinearInterpolator();
    public static final a54 fastOutSlowIn = new a54();
    public static final z44 accelerate = new z44();
    public static final ee7 overshoot = new ee7();
    public static final DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();
}
