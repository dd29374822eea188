/*
 * Builds a StaticLayout from a TextLayoutParams through a single abstract method.
 */
package app.core;

import android.text.StaticLayout;

public interface LayoutFactory {
    StaticLayout createLayout(TextLayoutParams textLayoutParams);
}
