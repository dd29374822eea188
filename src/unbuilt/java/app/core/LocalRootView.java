/*
 * Composable lookup of a ViewTreeOwner that reads a local and, when the local is null, finds an
 * owner from the current Android View.
 */
package app.core;

import android.view.View;

public final class LocalRootView {
    /**
     * Its default supplier, RootViewProvider, returns null, so rememberRootView takes the fallback
     * path unless another value is set.
     */
    public static final StateUpdater LOCAL_ROOT_VIEW = CompositionLocalFactory.create(RootViewProvider.INSTANCE);

    public static ViewTreeOwner rememberRootView(Composer composer) {
        composer.e(-584162872);
        ViewTreeOwner owner = (ViewTreeOwner)composer.f(LocalRootView.LOCAL_ROOT_VIEW);
        if(owner == null) {
            View view = (View)composer.f(AndroidCompositionLocals.localView);
            owner = ViewTreeOwners.find(view);
        }
        composer.G();
        return owner;
    }

}
