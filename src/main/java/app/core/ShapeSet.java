/*
 * Holds five image loaders and exposes them under role names: background returns extraLarge,
 * surface extraSmall, primary large, secondary medium and tertiary small. Each getter returns the
 * stored reference directly. The constructor takes the loaders in size order from extraSmall to
 * extraLarge, which differs from the role order.
 */
package app.core;

import coil.ImageLoader;

public final class ShapeSet implements ImageLoaderProvider {
    public final ImageLoader extraLarge;
    public final ImageLoader extraSmall;
    public final ImageLoader large;
    public final ImageLoader medium;
    public final ImageLoader small;

    public ShapeSet(ImageLoader extraSmall, ImageLoader small, ImageLoader medium, ImageLoader large, ImageLoader extraLarge) {
        this.extraSmall = extraSmall;
        this.small = small;
        this.medium = medium;
        this.large = large;
        this.extraLarge = extraLarge;
    }

    @Override
    public final ImageLoader getBackground() {
        return this.extraLarge;
    }

    @Override
    public final ImageLoader getSurface() {
        return this.extraSmall;
    }

    @Override
    public final ImageLoader getPrimary() {
        return this.large;
    }

    @Override
    public final ImageLoader getSecondary() {
        return this.medium;
    }

    @Override
    public final ImageLoader getTertiary() {
        return this.small;
    }
}
