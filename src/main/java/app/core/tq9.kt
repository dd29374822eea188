// The pages of the profile's card pager (obfuscated name tq9; written from its caller ProfileContentComposable, no file
// holds it): page 0 is the profile (ProfileComposablesKt.profileDetails); the profile's room cards would follow, drawn
// by the room renderer (StateScreen, the room canvas) scaled by [cardScale] through ProfileComposablesKt.cardModifier.
// The room renderer is not in the build yet, so the pager has the profile page only.
@file:Suppress("ClassName")

package app.core

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import fm.here.ui.features.profile.ProfileComposablesKt

class tq9(
    private val profile: ProfileScreenState,
    private val cardScale: Animatable<Float, AnimationVector1D>,
    private val renderer: StateRenderer3<*>?,
) {
    val pageCount: Int get() = 1

    @Composable
    fun Page(page: Int) {
        // The page is the pager's height: a profile taller than that (the own one, with its Add a mood button, on a short
        // window) scrolls in it, at least the page's height (its background fills the page).
        if (page == 0) BoxWithConstraints {
            ProfileComposablesKt.profileDetails(profile, Modifier.verticalScroll(rememberScrollState()).heightIn(min = maxHeight), currentComposer, 0, 0)
        }
    }
}
