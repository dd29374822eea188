/*
 * Holds a minimum width and height plus a settable filter over Resources; the filter stays null
 * until it is assigned.
 */
package app.core;

import android.content.res.Resources;

public final class ResourceQualifier {
    public final int minWidth;
    public final int minHeight;
    public j45<Resources, Boolean> resourcesFilter;

    public ResourceQualifier(final int minWidth, final int minHeight, final ResourcesAcceptAllPredicate acceptAll) {
        this.minWidth = minWidth;
        this.minHeight = minHeight;
    }
}
