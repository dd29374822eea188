/*
 * Function that returns the LifecycleProvider stored in a view's tag under
 * view_tree_lifecycle_owner. It returns null when the tag is missing or holds any other type, and
 * one stateless INSTANCE is shared.
 */
package app.core;

import android.view.View;

public final class LifecycleOwnerTagGetter extends LambdaBase implements Function1 {
    public static final app.core.LifecycleOwnerTagGetter INSTANCE = new app.core.LifecycleOwnerTagGetter(1);

    public LifecycleOwnerTagGetter(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object viewParent) {
        View view = (View) viewParent;
        Intrinsics.checkNotNullParameter(view, "viewParent");
        Object tag = view.getTag(fm.here.android.R.id.view_tree_lifecycle_owner);
        if (tag instanceof LifecycleProvider) {
            return (LifecycleProvider) tag;
        }
        return null;
    }
}
