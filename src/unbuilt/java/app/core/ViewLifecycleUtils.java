/*
 * Stores and finds a LifecycleProvider on views through the view_tree_lifecycle_owner tag.
 */
package app.core;

import android.view.View;

import fm.here.android.R;

public final class ViewLifecycleUtils {
    public static final LifecycleProvider getLifecycleOwner(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // Builds a sequence from the view using ParentViewGetter, keeps the tags that
        // LifecycleOwnerTagGetter accepts, and returns the first one, or null when none is found.
        // The walk ends where a parent is not a View.
        return (LifecycleProvider) SequenceOps.firstOrNull(SequenceOps.mapNotNull(SequenceBuilder.iterateSequence(view, ParentViewGetter.INSTANCE), LifecycleOwnerTagGetter.INSTANCE));
    }

    public static final void setLifecycleOwner(View view, LifecycleProvider lifecycleOwner) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // Uses the same tag id that the getter reads, so an owner set here is found by
        // getLifecycleOwner from views beneath this one.
        view.setTag(R.id.view_tree_lifecycle_owner, lifecycleOwner);
    }
}
