/*
 * Accessibility delegate for a transient bottom bar. When node info is built, the wrapped delegate
 * fills it, then action id 1048576 is added and the node is marked dismissable. When that same id
 * is performed, bar.a() is called and the action reports as handled.
 */
package app.core;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public final class SnackbarAccessibilityDelegate extends AccessibilityDelegateCompat {
    public final BaseTransientBottomBar bar;

    public SnackbarAccessibilityDelegate(BaseTransientBottomBar bar) {
        super();
        this.bar = bar;
    }

    @Override
    public final void e(View host, AccessibilityNodeInfoCompat info) {
        AccessibilityNodeInfo node = info.a;
        this.a_4.onInitializeAccessibilityNodeInfo(host, node);
        info.a(1048576);
        node.setDismissable(true);
    }

    @Override
    public final boolean h(View host, int action, Bundle args) {
        if (action == 1048576) {
            this.bar.a();
            return true;
        }
        // Any other action falls through to the superclass.
        return super.h(host, action, args);
    }
}
