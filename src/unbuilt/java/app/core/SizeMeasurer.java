/*
 * Reports minimum and maximum sizes at a density, optionally under constraints.
 */
package app.core;

public interface SizeMeasurer {
    int maxSize(ScreenDensity density);

    int measureMax(ScreenDensity density, SizeConstraints constraints);

    int measureMin(ScreenDensity density, SizeConstraints constraints);

    int minSize(ScreenDensity density);
}
