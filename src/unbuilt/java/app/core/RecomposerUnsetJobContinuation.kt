package app.core

import android.view.View
import androidx.compose.runtime.Recomposer

class RecomposerUnsetJobContinuation(
    private val recomposer: Recomposer,
    private val view: View,
) {
    suspend operator fun invoke() {
        try {
            // Suspends on the recomposer's state flow, then detaches it from the view.
            z6f.u(recomposer.r, uz9(2, null));
        } finally {
            // Runs even on cancellation, and clears the tag only while nle.b(view) still returns
            // this recomposer.
            if (nle.b(view) === recomposer) {
                view.setTag(fm.here.android.R.id.androidx_compose_ui_view_composition_context, null);
            }
        }
    }
}
