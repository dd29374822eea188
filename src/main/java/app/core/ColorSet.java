/*
 * Declares five getters, each returning a coil ImageLoader for one named color role.
 */
package app.core;

import coil.ImageLoader;

public interface ColorSet {
    ImageLoader getPrimary();

    ImageLoader getSecondary();

    ImageLoader getTertiary();

    ImageLoader getBackground();

    ImageLoader getSurface();

}
