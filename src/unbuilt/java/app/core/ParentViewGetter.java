/*
 * Function that maps a view to its parent when that parent is itself a View, and to null
 * otherwise. A walk up the tree therefore stops at the first parent that is not a View; one
 * stateless INSTANCE is shared.
 */
package app.core;

import android.view.View;
import android.view.ViewParent;

public final class ParentViewGetter extends LambdaBase implements Function1 {
    public static final app.core.ParentViewGetter INSTANCE = new app.core.ParentViewGetter(1);

    public ParentViewGetter(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object currentView) {
        View view = (View) currentView;
        Intrinsics.checkNotNullParameter(view, "currentView");
        ViewParent parent = view.getParent();
        if (parent instanceof View) {
            return (View) parent;
        }
        return null;
    }
}
