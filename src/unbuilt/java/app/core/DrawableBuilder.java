/*
 * Abstract builder whose copy returns the same instance instead of a new one. Subclasses supply
 * the enabled, shape and style setters, each of which returns a DrawableBuilder.
 */
package app.core;

public abstract class DrawableBuilder extends BuilderBase {
    @Override
    public final DrawableBuilder copy() {
        return this;
    }

    public abstract DrawableBuilder withEnabled(boolean enabled);

    public abstract DrawableBuilder withShape(ShapeOption shape);

    public abstract DrawableBuilder withStyle(DescriptorHandler style);
}
