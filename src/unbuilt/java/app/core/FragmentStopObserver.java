/*
 * Lifecycle observer that cancels pending input events on the View held in fragment.c0 when the
 * event is ON_STOP; all other events are ignored.
 */
package app.core;

import android.view.View;

import androidx.fragment.app.Fragment;

public final class FragmentStopObserver implements androidx.lifecycle.j {
    public final Fragment fragment;

    public FragmentStopObserver(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void u(LifecycleProvider owner, androidx.lifecycle.h.a event) {
        if (event == androidx.lifecycle.h.a.ON_STOP) {
            View view = this.fragment.c0;
            // When no View is held, the event is ignored.
            if (view != null) {
                view.cancelPendingInputEvents();
            }
        }
    }
}
