// The profile's card pager state (obfuscated name aa1; ProfileModel in the Kotlin callers; written from them: no file
// holds it): a Compose PagerState whose page count the pager (x91) sets, and the current page as snapshot state
// (`h` / `count`: above 0 a back press returns to the profile page, and each page shown is reported as viewed).
@file:Suppress("ClassName")

package app.core

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue

class aa1 : PagerState() {
    /** Pages: the profile, then its room cards. */
    var pages by mutableIntStateOf(1)

    override val pageCount: Int get() = pages

    @JvmField val h: State<Int> = derivedStateOf { currentPage }

    val count: State<Int> get() = h
}
