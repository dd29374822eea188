/*
 * Mutable holder for a tint color list and a blend mode, with hasTint and hasTintMode flags kept
 * alongside them.
 */
package app.core;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

public final class ToolbarTint {
    public ColorStateList tintList;
    public PorterDuff.Mode tintMode;
    public boolean hasTintMode;
    public boolean hasTint;
}
