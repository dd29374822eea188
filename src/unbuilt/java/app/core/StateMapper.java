/*
 * Converts a stored profile theme into a ProfileTheme2, carrying the name over unchanged and
 * translating the stored colors, if present, together with their background.
 */
package app.core;

import kotlin.NoWhenBranchMatchedException;

public final class StateMapper {
    public static final ProfileTheme2 convertStyle(StoredProfileTheme storedStyle) {
        ms0 brush;
        ProfileTheme2.Colors colors;
        StoredProfileTheme.Colors storedColors = storedStyle.colors;
        String name = storedStyle.name;
        if (storedColors != null) {
            BackgroundSpec background = storedColors.background;
            if (background != null) {
                // A Solid background becomes a pcc of its color and a Gradient becomes a
                // GradientBrush of its stops and angle. Any other subtype throws
                // NoWhenBranchMatchedException, and a null background leaves the brush null.
                if (background instanceof BackgroundSpec.Solid) {
                    brush = new pcc(((BackgroundSpec.Solid) background).color);
                } else if (background instanceof BackgroundSpec.Gradient) {
                    BackgroundSpec.Gradient gradient = (BackgroundSpec.Gradient) background;
                    brush = new GradientBrush(gradient.stops, gradient.angle);
                } else {
                    throw new NoWhenBranchMatchedException();
                }
            } else {
                brush = null;
            }
            colors = new ProfileTheme2.Colors(storedColors.color, brush);
        } else {
            colors = null;
        }
        return new ProfileTheme2(colors, name);
    }
}
