// The profile's card pager (obfuscated name x91; written from its caller ProfileContentComposable, no file holds it):
// a vertical pager over [pages]' pages with the given padding and spacing.
@file:Suppress("ClassName")

package app.core

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.VerticalPager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object x91 {
    @JvmStatic @Composable
    fun a(state: aa1, modifier: Modifier, contentPadding: PaddingValues, pageSpacing: Float = 0f, pages: tq9) {
        val count = pages.pageCount
        SideEffect { state.pages = count }
        VerticalPager(state, modifier, contentPadding, pageSpacing = pageSpacing.dp) { page -> pages.Page(page) }
    }
}
