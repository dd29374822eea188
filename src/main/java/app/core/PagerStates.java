package app.core;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.foundation.pager.PagerStateKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

/** rememberPagerState from the first page, as OnboardingContent calls it (its Java shape takes the defaults' mask). */
public final class PagerStates {
    private PagerStates() {}

    public static PagerState rememberPagerState(Function0<Integer> pageCount, Composer composer) {
        return PagerStateKt.rememberPagerState(0, 0f, pageCount, composer, 0, 3);
    }
}
