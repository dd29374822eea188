/*
 * Handle that releases one attachment of a view's listener holder. When the holder's count drops
 * to exactly zero, it clears the view's registered listener and callback and removes the holder's
 * attach-state listener.
 */
package app.core;

import android.view.View;

import java.util.WeakHashMap;

public final class ViewAttachDisposable implements DisposableHandle {
    public final ViewListenerHolder holder;
    public final View view;

    public ViewAttachDisposable(ViewListenerHolder holder, View view) {
        this.holder = holder;
        this.view = view;
    }

    @Override
    public final void dispose() {
        // Each dispose lowers the count by one, and teardown runs only on the call that reaches
        // zero.
        int i = this.holder.attachCount - 1;
        this.holder.attachCount = i;
        if (i == 0) {
            WeakHashMap<View, ViewPropertyValues> weakHashMap = ViewSupport.viewProperties;
            View view = this.view;
            ViewSupport.listenerRegistry.setListener(view, null);
            ViewSupport.setViewCallback(view, null);
            view.removeOnAttachStateChangeListener(this.holder.attachListener);
        }
    }
}
